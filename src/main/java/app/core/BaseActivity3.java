package app.core;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/** A flow ad page ({@link BaseAdActivity}) under the names some flow pages use. */
public class BaseActivity3 extends BaseAdActivity {

    public String logTag = tag;
    public String sourceName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceName = adSlot;
    }

    public void showBannerAd(FrameLayout container, AdManager.AdListener listener, String adKey) {
        showAdIn(container, listener, adKey);
    }

    /** Loads an ad ahead, to show later. */
    public void preloadAd(String adId, AdManager.AdListener listener) {
        AdManager.getInstance(this).getLoader().requestAd(this, adId, new FrameLayout(this), true, sourceName,
                listener, adId);
    }

    @Override
    public void onAdFinished() {
        super.onAdFinished();
        onAdTimeout();
    }

    /** Called when no ad showed in time. */
    public void onAdTimeout() {
    }

    public void logState() {
        AppLog.log(logTag, sourceName + " finishing=" + isFinishing());
    }
}
