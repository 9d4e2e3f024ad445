// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the creative's landing page in the browser. */
public class LandingPageController extends AdController {
    private final Context context;
    private final AdData2.AdSpec.AdItem adItem;

    public LandingPageController(Context context, AdData2.AdSpec.AdItem adItem) {
        this.context = context;
        this.adItem = adItem;
    }

    @Override
    public void onClick(float downX, float downY, float upX, float upY) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(adItem.filePath)));
    }

    static void open(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            AppLog.error(String.valueOf(intent), e);
        }
    }
}
