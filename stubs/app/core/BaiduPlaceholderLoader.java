// Stand-in for the Baidu channel module of the outside mediation ad SDK com.milavia.ad.sdk (its loaders, which
// BaiduPidLoaderCreator names in app.core; the Baidu ad SDK is not served): a load answers at once with a plain placeholder.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

/** The common loader of the Baidu ad types: its ad is a placeholder view that the container shows. */
abstract class BaiduPlaceholderLoader extends ReporterPidLoader<View> {

    BaiduPlaceholderLoader(Ssp.Pid pid, FunAdType.AdType adType) {
        super(FunAdType.obtainType(pid, adType), pid);
    }

    @Override
    protected void loadInternal(Context context, FunAdSlot adSlot) {
        onLoadStart(adSlot);
        final Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(appContext);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
            view.setMinHeight((int) (64 * appContext.getResources().getDisplayMetrics().density));
            onAdLoaded(view);
        });
    }

    @Override
    protected boolean showInternal(Activity activity, ViewGroup container, String sid, final View ad) {
        onShowStart(ad);
        if (container == null) {
            onAdError(ad, "no container");
            return false;
        }
        ad.setOnClickListener(v -> onAdClicked(ad, false));
        container.addView(ad);
        onAdShow(ad, false);
        return true;
    }

    @Override
    protected void destroyInternal(View ad) {
        ViewParent parent = ad.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(ad);
        }
    }
}
