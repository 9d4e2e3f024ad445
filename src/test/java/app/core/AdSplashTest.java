package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdSplashTest {

    /** The ad page that the ad flow opens: it shows the placement's loaded ad and closes with it, else after 2 s. */
    @Test
    public void showsTheLoadedAdAndClosesWithItElseAfterTwoSeconds() {
        AdPolicy.setPremiumUser(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("", "");
        Activity page = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertFalse(page.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(page.isFinishing());

        AdManager.AdLoader loader = AdManager.get(page).getLoader();
        loader.loadAd(page, "", null, false, null, null, "");
        ShadowLooper.idleMainLooper();
        assertTrue(loader.isAdReady(""));
        Activity shown = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // the stand-in SDK's full-screen ad reports shown and then closed at once
        ShadowLooper.idleMainLooper();
        assertFalse(loader.isAdReady(""));
        assertTrue(shown.isFinishing());
    }
}
