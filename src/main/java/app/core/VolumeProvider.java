package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The paths of the mounted storage volumes. */
public class VolumeProvider {
    private final Context context;

    public VolumeProvider(Context context) {
        this.context = context;
    }

    public List<String> getVolumePaths() {
        List<String> paths = new ArrayList<>();
        StorageManager manager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            for (StorageVolume volume : manager.getStorageVolumes()) {
                File dir = volume.getDirectory();
                if (dir != null && Environment.MEDIA_MOUNTED.equals(volume.getState())) {
                    paths.add(dir.getAbsolutePath());
                }
            }
        }
        if (paths.isEmpty()) {
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        return paths;
    }
}
