package com.app.booster.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.startup.InitializationProvider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.AdConfig2;
import app.core.HomeFragment;
import app.core.RiskManager;

@RunWith(RobolectricTestRunner.class)
public class BoostApplicationTest {

    @Test
    public void startsFromTheManifestAndTracksConsentAndActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BoostApplication);
        BoostApplication app = BoostApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);

        assertTrue(app.shouldShowGuide());
        app.initAfterAgreement();
        assertFalse(app.shouldShowGuide());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, app.currentActivityRef.get());
    }

    /** Agreeing runs the start-up tasks: DataPipeStartup builds the ad policies anew. */
    @Test
    public void agreementRunsTheStartUpTasks() throws Exception {
        RiskManager.RiskConfig before = new RiskManager.RiskConfig(() -> true);
        RiskManager.putPolicy(AdConfig2.AdPlacement.HOME_INTERSTITIAL_LEVEL, before);

        BoostApplication.getInstance().initAfterAgreement();
        for (int i = 0; i < 100 && RiskManager.getPolicy(AdConfig2.AdPlacement.HOME_INTERSTITIAL_LEVEL) == before; i++) {
            Thread.sleep(50);
        }
        RiskManager.RiskConfig after = RiskManager.getPolicy(AdConfig2.AdPlacement.HOME_INTERSTITIAL_LEVEL);
        assertNotSame(before, after);
        assertEquals(3, after.intervalSeconds);
    }

    /** The app registers AppLifecycleManager: once the app goes to the background the app lock asks again. */
    @Test
    public void goingToTheBackgroundAsksForTheAppLockAgain() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.app.booster.androidx-startup");
        HomeFragment.lockVerified.set(false);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(AppLifecycleManager.getInstance().isAppForeground());
        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(AppLifecycleManager.getInstance().isAppForeground());
        assertTrue(HomeFragment.lockVerified.get());
    }
}
