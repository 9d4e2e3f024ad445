package com.app.booster.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
