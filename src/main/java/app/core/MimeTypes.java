package app.core;

import android.webkit.MimeTypeMap;

/** The MIME type of a file from its name. */
public class MimeTypes {

    public static String getMimeType(String name) {
        String extension = FileExtensions.getExtension(name);
        if (extension == null) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
