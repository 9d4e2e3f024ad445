package app.core;

import android.content.Context;

/** A string-array resource looked up by its name; empty when there is none. */
public class ResourceLists {
    public static String[] loadArray(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "array", context.getPackageName());
        return id == 0 ? new String[0] : context.getResources().getStringArray(id);
    }
}
