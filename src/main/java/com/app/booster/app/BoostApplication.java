package com.app.booster.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;

import app.core.AppExitHelper;
import app.core.ConsentManager;
import app.core.ResultAdRegistrar;
import app.core.RiskManager;
import app.core.AppSetup;
import app.core.StringDecoder;

/**
 * The application: keeps the current activity, runs the start-up tasks, and holds the consent and ad-mode state
 * that the screens ask for.
 */
public class BoostApplication extends Application {

    public static String sdkKeyName = StringDecoder.decode("");

    private static BoostApplication instance;

    /** True when the ad SDK has finished its init. */
    public boolean sdkReady;

    /** The activity in the foreground, or the last one that was. */
    public WeakReference<Activity> currentActivityRef = new WeakReference<>(null);

    public static BoostApplication getInstance() {
        return instance;
    }

    /** True when ads and the full mode are allowed. */
    public static boolean isAdRestricted() {
        return !updateForegroundState();
    }

    /** True in restricted mode: until the remote switch config (ConfigSync) has enabled the app. */
    public static boolean updateForegroundState() {
        return instance == null || !ConsentManager.getInstance(instance).isEnabled();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppLifecycleManager.getInstance());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivityRef = new WeakReference<>(activity);
                AppExitHelper.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivityRef = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppExitHelper.onActivityDestroyed(activity);
            }
        });
        // the WeChat and short-video clean screens get their result pages and ads through this callback
        ResultAdRegistrar.registerCallback(this);
        // the splash reads its ad policy as soon as it starts: the defaults are there from the start, and
        // DataPipeStartup rebuilds them once the user has agreed
        RiskManager.initPolicies();
        if (!shouldShowGuide()) {
            startAfterAgreement();
        }
    }

    /** True until the user has agreed to the privacy terms. */
    public boolean shouldShowGuide() {
        return !prefs().getBoolean("agreed", false);
    }

    /** Called when the user agrees: remembers it and runs the work that waits for consent. */
    public void initAfterAgreement() {
        prefs().edit().putBoolean("agreed", true).apply();
        startAfterAgreement();
    }

    private void startAfterAgreement() {
        AppSetup.setUp(this);
        // the ad SDK (a stand-in that needs no init) is ready once the user has agreed
        sdkReady = true;
    }

    private SharedPreferences prefs() {
        return getSharedPreferences("consent", MODE_PRIVATE);
    }
}
