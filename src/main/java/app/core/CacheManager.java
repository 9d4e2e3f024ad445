package app.core;

import java.io.File;

/** The app's cache folder: cleared when the main screen goes. */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        TaskExecutor.execute(() -> delete(AppContextHolder.getContext().getCacheDir(), false));
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
