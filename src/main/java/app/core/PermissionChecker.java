package app.core;

import android.content.Context;

/** Whether the app holds a permission (the screens' form of PermissionChecker2). */
public class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    public static PermissionChecker getInstance(Context context) {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String permission) {
        return PermissionChecker2.hasPermission(context, permission);
    }
}
