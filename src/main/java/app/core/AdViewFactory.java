package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

/** Supplies a value when asked: an ad view for the loaders, or a condition for the risk policies. */
public interface AdViewFactory<T> {
    T call();

    /** The inline view of a self-served ad (AdLoader2): the advertised app's icon, or the default icon. */
    static View createView(Context context, AdItem ad) {
        ImageView view = new ImageView(context);
        try {
            view.setImageDrawable(context.getPackageManager().getApplicationIcon(ad.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            view.setImageResource(android.R.drawable.sym_def_app_icon);
        }
        return view;
    }

    /** A self-served ad of the other type is drawn by the ad SDK's own page, which the app does not hold. */
    static void render(Context context, AdConfig config, AdItem ad) {
        AppLog.debug(config.placementId, ad.adId);
    }
}
