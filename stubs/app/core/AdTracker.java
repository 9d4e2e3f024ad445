// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A click on a served ad: opens the advertised app when installed, else its link. */
public final class AdTracker {
    private AdTracker() {
    }

    public static void trackTouchClick(Context context, String packageName, String url, String adId, String placementId) {
        ComponentName component = PackageResolver.resolve(context, packageName);
        Intent intent = component != null ? new Intent(Intent.ACTION_MAIN).setComponent(component)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        LandingPageController.open(context, intent);
    }

    public static void trackClick(String packageName, String adId, String placementId, ClickCallback callback) {
        Context context = AppContextHolder.getContext();
        ComponentName component = PackageResolver.resolve(context, packageName);
        if (component == null) {
            callback.onError(packageName);
            return;
        }
        LandingPageController.open(context, new Intent(Intent.ACTION_MAIN).setComponent(component));
    }
}
