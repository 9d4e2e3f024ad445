package com.app.booster.app;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.AdManager;
import app.core.AppLog;
import app.core.HomeFragment;
import app.core.StringDecoder;

/**
 * Process-wide lifecycle observer, kept as one eagerly created instance.
 */
public class AppLifecycleManager implements LifecycleObserver {
    private static final AppLifecycleManager INSTANCE = new AppLifecycleManager();

    public static AppLifecycleManager getInstance() {
        return INSTANCE;
    }

    /**
     * True while at least one activity of the process is started. ProcessLifecycleOwner reports
     * the stop with a short delay after the last activity stops.
     */
    public boolean isAppForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Keep
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
        // Before the application instance exists, the ad state is left untouched, but the event is
        // still logged.
        if (BoostApplication.getInstance() != null) {
            AdManager adManager = AdManager.getInstance(BoostApplication.getInstance());
            if (event == Lifecycle.Event.ON_STOP) {
                adManager.setBackground(true);
                // Set on every stop and never cleared here.
                HomeFragment.lockVerified.set(true);
            } else if (event == Lifecycle.Event.ON_START) {
                adManager.setBackground(false);
            }
        }
        AppLog.log(StringDecoder.decode(""),StringDecoder.decode("")+ event.name());
    }
}
