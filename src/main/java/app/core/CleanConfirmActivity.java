package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.booster.R;

/**
 * A scene page that shows its ad and its result fragment, one after the other: the ad first when
 * {@link #showAdFirst}, each after a delay that the page asks for.
 */
public abstract class CleanConfirmActivity extends AdActivity {

    public boolean entryFlag;
    public boolean showAdFirst;
    public long closeDelay = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout adContainer;

    public abstract String getPlacementKey();

    public abstract String getAdSlot();

    public abstract Fragment createFragment();

    public abstract String getFallbackPlacement();

    public abstract String getSubtitle();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_clean_confirm);
        adContainer = findViewById(R.id.shell_confirm_ad);
        entryFlag = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        showAdFirst = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
    }

    /** Shows the page's ad after the delay; the fragment follows when the ad came first. */
    public void requestShowAdDelayed(long delayMillis) {
        handler.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            String slot = TextUtils.isEmpty(getAdSlot()) ? getFallbackPlacement() : getAdSlot();
            adContainer.setVisibility(View.VISIBLE);
            AdManager.getInstance(this).getLoader().showAdWithListener(this, slot, adContainer, false,
                    getPlacementKey(), new AdManager.AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onError(String message) {
                            showFragment();
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClose() {
                            showFragment();
                        }

                        @Override
                        public void onShow() {
                            onAdShown();
                        }
                    }, slot);
        }, delayMillis);
    }

    /** Shows the page's fragment after the delay. */
    public void requestShowFragmentDelayed(long delayMillis) {
        handler.postDelayed(this::showFragment, delayMillis);
    }

    private void showFragment() {
        if (isFinishing() || getSupportFragmentManager().findFragmentById(R.id.shell_confirm_content) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.shell_confirm_content, createFragment())
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
