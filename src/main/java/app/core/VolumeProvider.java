package app.core;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The paths of the device's mounted storage volumes. */
public class VolumeProvider {
    private final Context context;

    public VolumeProvider(Context context) {
        this.context = context;
    }

    public List<String> getVolumePaths() {
        List<String> paths = new ArrayList<>();
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && sm != null) {
            for (StorageVolume volume : sm.getStorageVolumes()) {
                File dir = volume.getDirectory();
                if (dir != null) paths.add(dir.getPath());
            }
        }
        return paths;
    }
}
