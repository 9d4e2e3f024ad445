// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** The launcher page of an installed app, or null when the app is not installed. */
public final class PackageResolver {
    private PackageResolver() {
    }

    public static ComponentName resolve(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return intent == null ? null : intent.getComponent();
    }
}
