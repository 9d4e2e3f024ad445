package app.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.booster.ui.activity.DDCAppLockPasswordActivity;

/**
 * Stand-in for the lock-screen ("locker") ad SDK, which no registry serves. Ads are not rebuilt: a request loads
 * at once into a plain placeholder view and calls the callback as the SDK would. Ads are on while the locker's
 * remote switch ({@link ConsentManager#isEnabled()}) is on; the close button asks with {@link CloseLockDialog}.
 * {@link #init} starts the SDK's screen-off trigger, which opens the app's lock screen.
 */
public class LockScreenAdSdk {
    public static final String REPORT_FROM = "lock_screen";
    public static final String LOCK_SCREEN_PLACEMENT = "lock_screen";
    public static final String LOCK_SCREEN_CACHED_PLACEMENT = "lock_screen_cached";
    public static final String LOCK_SCREEN_NATIVE_PLACEMENT = "lock_screen_native";
    public static final String LOCK_SCREEN_EXTRA_PLACEMENT = "lock_screen_extra";
    private static LockScreenAdSdk instance;
    private final Context context;
    private boolean cachedAd;

    private LockScreenAdSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LockScreenAdSdk getInstance(Context context) {
        if (instance == null) {
            instance = new LockScreenAdSdk(context);
        }
        return instance;
    }

    /**
     * Registers the screen-off trigger: while the locker is on, the screen going off opens the app's lock screen,
     * LockScreenActivity without a locked app (through the wrapper that the manifest declares).
     */
    public static void init(Context context) {
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getInstance(context).isLockScreenOn()) {
                    context.startActivity(new Intent(context, DDCAppLockPasswordActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    /** The locker is on with the remote switch, until the user closes the lock screen. */
    private boolean isLockScreenOn() {
        return isAdEnabled() && !ConsentManager.getInstance(context).isLockScreenClosed();
    }

    public boolean isAdEnabled() {
        return ConsentManager.getInstance(context).isEnabled();
    }

    public Placement getPlacement(String placement) {
        return new Placement(isAdEnabled());
    }

    public AdSetting getAdSetting(String placement) {
        return new AdSetting(0);
    }

    public void showAd(Activity activity, ViewGroup container, String placement, String from, AdCallback callback) {
        container.removeAllViews();
        TextView ad = new TextView(activity);
        ad.setText("AD " + placement);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cachedAd = true;
        if (callback != null) {
            callback.onAdLoaded();
            callback.onAdShown();
        }
    }

    public void loadAndShowAd(Activity activity, ViewGroup container, String placement, String from,
                              boolean preload, AdCallback callback) {
        showAd(activity, container, placement, from, callback);
    }

    public boolean hasCachedAd(Context context) {
        return cachedAd;
    }

    public void showCachedAd(Context context, ViewGroup container, AdCallback callback) {
        cachedAd = false;
        if (context instanceof Activity) {
            showAd((Activity) context, container, LOCK_SCREEN_CACHED_PLACEMENT, REPORT_FROM, callback);
        }
    }

    public void onCloseClicked(Activity activity) {
        CloseLockDialog dialog = new CloseLockDialog(activity);
        dialog.setListener(new CloseLockDialog.CloseLockListener() {
            @Override
            public void onThinkAgain() {
            }

            @Override
            public void close() {
                ConsentManager.getInstance(activity).setLockScreenClosed(true);
                activity.finish();
            }
        });
        dialog.show();
    }

    /** The app's actions are hidden strings, so the target opens the app's start screen. */
    public void launch(LaunchTarget target) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void onLockScreenClosed(String placement) {
    }

    public static class Placement {
        public final boolean enabled;

        Placement(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class AdSetting {
        public final int mode;

        AdSetting(int mode) {
            this.mode = mode;
        }
    }

    public interface AdCallback {
        void onAdClicked();

        void onAdShown();

        void onAdLoaded();

        void onAdExpired();

        void onAdClosed();
    }
}
