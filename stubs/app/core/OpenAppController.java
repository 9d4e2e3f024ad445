// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
package app.core;

import android.content.Context;
import android.content.Intent;

import java.net.URISyntaxException;

/** Opens the advertised app, which is installed: at its deep link, or at its launcher page. */
public class OpenAppController extends AdController {
    private final Context context;
    private final AdData2.AdSpec.AdItem adItem;

    public OpenAppController(Context context, AdData2.AdSpec.AdItem adItem) {
        this.context = context;
        this.adItem = adItem;
    }

    @Override
    public void onClick(float downX, float downY, float upX, float upY) {
        Intent intent = null;
        if (!adItem.deepLink.isEmpty()) {
            try {
                intent = Intent.parseUri(adItem.deepLink, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                AppLog.error(adItem.deepLink, e);
            }
        }
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(adItem.packageName);
        }
        if (intent != null) {
            LandingPageController.open(context, intent);
        }
    }
}
