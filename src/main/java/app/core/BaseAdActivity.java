package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the full-screen ad pages of a flow: shows the ad of a slot in a container and calls
 * {@link #onAdFinished()} when no ad has shown within a few seconds.
 */
public class BaseAdActivity extends AppCompatActivity {

    private static final long AD_TIMEOUT_MILLIS = 5000;

    public String adSlot;
    public String tag = getClass().getSimpleName();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onAdFinished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adSlot = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    /** Shows the slot's ad in the container; the listener hears the ad's events. */
    public void showAdIn(FrameLayout container, AdManager.AdListener listener, String slot) {
        adSlot = slot;
        handler.postDelayed(timeout, AD_TIMEOUT_MILLIS);
        AdManager.getInstance(this).getLoader().showAdWithListener(this, slot, container, true, tag,
                new TimedListener(listener), slot);
    }

    /** Called when the ad wait timed out. */
    public void onAdFinished() {
        handler.removeCallbacks(timeout);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeout);
        super.onDestroy();
    }

    /** Stops the timeout once the ad shows, and passes every event on. */
    private class TimedListener implements AdManager.AdListener {
        private final AdManager.AdListener listener;

        TimedListener(AdManager.AdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdLoaded() {
            listener.onAdLoaded();
        }

        @Override
        public void onError(String message) {
            handler.removeCallbacks(timeout);
            listener.onError(message);
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked();
        }

        @Override
        public void onAdClose() {
            listener.onAdClose();
        }

        @Override
        public void onShow() {
            handler.removeCallbacks(timeout);
            listener.onShow();
        }
    }
}
