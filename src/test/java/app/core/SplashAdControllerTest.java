package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.SplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashAdControllerTest {
    private final List<String> events = new ArrayList<>();

    private final SplashAd.SplashAdListener listener = new SplashAd.SplashAdListener() {
        @Override public void onAdShow() { events.add("show"); }
        @Override public void onAdClick() { events.add("click"); }
        @Override public void onAdDismissed() { events.add("dismissed"); }
        @Override public void onAdLoadFailed(int code, String message) { events.add("failed " + code); }
        @Override public void onAdRenderFailed() { events.add("render failed"); }
    };

    private void show(SplashAdController controller, AdData ad, FrameLayout container) {
        controller.showAd(ad, container, listener);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void onlyTheFirstClickOnTheAdCountsAndTheAdMarkNever() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(app);
        AdData noImage = new AdData();
        show(new SplashAdController(), noImage, new FrameLayout(app));
        assertEquals("failed 3000", events.get(0));

        events.clear();
        AdData ad = new AdData();
        ad.imagePath = File.createTempFile("splash", ".png").getPath();
        ad.adMarkText = "ad";
        SplashAdController controller = new SplashAdController();
        show(controller, ad, container);
        assertEquals("[show]", events.toString());
        View root = container.getChildAt(0);

        root.findViewById(ResourceIds.getViewId("mimo_splash_tv_adMark")).performClick();
        assertEquals("[show]", events.toString());
        root.findViewById(ResourceIds.getViewId("mimo_splash_title")).performClick();
        assertEquals("[show, click, dismissed]", events.toString());
        root.findViewById(ResourceIds.getViewId("mimo_splash_next")).performClick();
        assertEquals(3, events.size());
        assertTrue(ad.getLoadTime() > 0);
    }
}
