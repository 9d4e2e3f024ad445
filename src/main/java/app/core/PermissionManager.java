package app.core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks for runtime permissions: PermissionManager.with(activity).requestCode(c).permissions(...).request(). */
public class PermissionManager {
    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public static PermissionManager with(Activity activity) {
        return new PermissionManager(activity);
    }

    public PermissionManager requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionManager permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The screens act on the answer themselves; nothing is kept here between request and answer. */
    public static void handleResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
