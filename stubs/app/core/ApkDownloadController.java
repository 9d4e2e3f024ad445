// Stand-in for the internals of the ad SDK's "ax" channel (its interstitial's creative, click and download handling),
// which no registry serves: called members only. InterstitialAdDialog is that channel's dialog.
// No download engine is rebuilt: the APK's link opens in the browser, which downloads it.
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;

/** Gets the advertised APK; one controller per APK name, kept in {@link ApkCache}. */
public class ApkDownloadController extends AdController {
    private final Context context;
    private final AdData2.AdSpec.AdItem adItem;
    public TextView button;

    public ApkDownloadController(Context context, AdData2.AdSpec.AdItem adItem, TextView button, AdReporter reporter) {
        this.context = context;
        this.adItem = adItem;
        this.button = button;
        synchronized (ApkCache.class) {
            ApkCache.controllers.put(adItem.filePath.substring(adItem.filePath.lastIndexOf(File.separatorChar) + 1), this);
        }
    }

    @Override
    public void onClick(float downX, float downY, float upX, float upY) {
        LandingPageController.open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(adItem.filePath)));
    }
}
