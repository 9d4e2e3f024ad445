package app.core;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the scene dialogs: once the page's content is set, its native ad goes into {@link #adContainer} and,
 * when the scene has one, its interstitial shows; pages that ask for it close when they leave the screen.
 */
public abstract class SceneAdActivity extends AppCompatActivity {

    public boolean hasInterstitial;
    public FrameLayout adContainer;
    public String nativeAdKey;
    public String interstitialAdKey;

    /** True when the page closes as soon as it leaves the screen. */
    public abstract boolean shouldAutoFinish();

    /** Called when the content is set up, before the ads load. */
    public abstract void onContentReady();

    /** Called when the user closes the scene. */
    public abstract void onSceneClosed();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nativeAdKey = getIntent().getStringExtra("native_ad_key");
        interstitialAdKey = getIntent().getStringExtra("interstitial_ad_key");
        hasInterstitial = interstitialAdKey != null && !interstitialAdKey.isEmpty();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onContentReady();
        AdManager.AdLoader loader = AdManager.getInstance(this).getLoader();
        if (adContainer != null) {
            loader.showAd(this, nativeAdKey, adContainer, false, getClass().getSimpleName(), null, nativeAdKey);
        }
        if (hasInterstitial) {
            loader.showAd(this, interstitialAdKey, new FrameLayout(this), true, getClass().getSimpleName(), null,
                    interstitialAdKey);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (shouldAutoFinish()) {
            finish();
        }
    }
}
