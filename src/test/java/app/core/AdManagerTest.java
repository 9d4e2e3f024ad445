package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void sceneAdIsRefusedForTheAdFreeUserAndShownInTheContainerOtherwise() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<String> events = new ArrayList<>();
        AdManager.AdListener listener = new AdManager.AdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onError(String message) {
                events.add("error");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onShow() {
                events.add("show");
            }
        };
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // the manager outlives a test: one on this test's application
        AdManager.AdLoader loader = AdManager.get(activity).getLoader();

        AdPolicy.setPremiumUser(true);
        loader.showAdInto(activity, "result", container, true, listener, null, "scene");
        ShadowLooper.idleMainLooper();
        assertEquals("[error]", events.toString());
        assertEquals(0, container.getChildCount());

        AdPolicy.setPremiumUser(false);
        events.clear();
        loader.showAdInto(activity, "result", container, true, listener, null, "scene");
        ShadowLooper.idleMainLooper();
        assertEquals("[loaded, show]", events.toString());
        assertEquals(1, container.getChildCount());
        assertTrue(AdManager.get(activity).getCache().containsKey("result"));

        // the app opened at a feature is a launch of its own: the splash finds no forwarded intent and counts it
        loader.openFeature(AdManager.FeatureType.ACCELERATE_ACC, true);
        assertFalse(shadowOf(activity.getApplication()).getNextStartedActivity()
                .hasExtra(SplashActivity2.EXTRA_ORIGINAL_INTENT));
    }
}
