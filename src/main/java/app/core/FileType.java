package app.core;

/** The kinds of junk and media the scanners find; each record and each size report carries one. */
public enum FileType {
    APK_FILE,
    APP_CACHE,
    APP_MEM,
    APP_TRASH_FILE,
    AD_FILE,
    UNINSTALLED_APP,
    TEMP_FILE,
    LOG_FILE,
    EMPTY_FOLDER,
    THUMBNAIL,
    LARGE_FILE,
    IMAGE_FILE,
    VIDEO_FILE
}
