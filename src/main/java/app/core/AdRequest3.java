package app.core;

import android.content.Context;
import android.os.Bundle;

/**
 * A request of an outer-scene ad flow: the placement to load, the scene it is for, a backup placement loaded
 * beside it, whether the backup loads into a container, and the extras handed on to the flow's page.
 */
public class AdRequest3 {
    public final Context context;
    public final String pid;
    public final String scene;
    public final String backupPid;
    public final boolean inContainer;
    private final Bundle extras;

    public AdRequest3(Context context, String pid, String scene, Bundle extras, String backupPid, boolean inContainer) {
        this.context = context;
        this.pid = pid;
        this.scene = scene;
        this.extras = extras;
        this.backupPid = backupPid;
        this.inContainer = inContainer;
    }

    public String getPid() {
        return pid;
    }

    public String getSceneName() {
        return scene;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return scene + '/' + pid + '/' + backupPid;
    }
}
