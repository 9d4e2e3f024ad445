package app.core;

import java.io.File;

/** A path on storage that the scanners walk and the cleaner deletes. */
public class StoragePath extends File {

    public StoragePath(String path) {
        super(path);
    }
}
