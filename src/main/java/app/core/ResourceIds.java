package app.core;

import android.content.Context;

/** The ad SDK's resources, found by name in the app's package. */
public final class ResourceIds {

    private ResourceIds() {
    }

    private static int find(String name, String type) {
        Context context = AppContext.getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(String name) {
        return find(name, "layout");
    }

    public static int getViewId(String name) {
        return find(name, "id");
    }
}
