package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.ad.AutoRefreshRenderAdView;
import com.app.booster.app.BoostApplication;
import com.fl.ad.FLAdLoader;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    private final List<String> events = new ArrayList<>();

    private AdListener listener() {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdError(String error) {
                events.add("error");
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }
        };
    }

    @Test
    public void adManager3ShowsALoadedAdInTheContainerAndRefusesAClosingScreen() {
        BoostApplication.getInstance().sdkReady = true;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        AutoRefreshAdView container = new AutoRefreshAdView(activity);

        FunAdSdk.getAdFactory().loadAd(activity, new FunAdSlot.Builder().setSid("home").build(), null);
        ShadowLooper.idleMainLooper();
        AdManager3.getInstance().showAdWithListener(activity, container, "home", "result", listener());
        assertEquals(1, container.getChildCount());

        FunAdSdk.getAdFactory().loadAd(activity, new FunAdSlot.Builder().setSid("home").build(), null);
        ShadowLooper.idleMainLooper();
        activity.finish();
        AdManager3.getInstance().showAdWithListener(activity, new AutoRefreshAdView(activity), "home", "result", listener());
        assertEquals("[show, error]", events.toString());
    }

    @Test
    public void withTheRemoteSwitchOffTheScreensPlacementsShowNoAd() {
        BoostApplication.getInstance().sdkReady = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager consent = ConsentManager.getInstance(activity);
        consent.setEnabled(false);
        try {
            // the screens' placement ids are the hidden "", which the policy of NO_RISK gates
            FunAdSdk.getAdFactory().loadAd(activity, new FunAdSlot.Builder().setSid("").build(), null);
            ShadowLooper.idleMainLooper();
            AutoRefreshAdView container = new AutoRefreshAdView(activity);
            AdManager3.getInstance().showAdWithListener(activity, container, "", "result", listener());
            assertEquals(0, container.getChildCount());
            assertEquals("[error]", events.toString());
            FrameLayout slot = new FrameLayout(activity);
            FLAdLoader loader = new FLAdLoader.Builder(activity).setSlotId("").setPlacement("result").build();
            loader.showRefreshingAd(activity, slot, () -> new AdViewWrapper(new TextView(activity)),
                    RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK));
            ShadowLooper.idleMainLooper();
            assertEquals(0, slot.getChildCount());

            consent.setEnabled(true);
            AdManager3.getInstance().showAdWithListener(activity, container, "", "result", listener());
            assertEquals(1, container.getChildCount());
        } finally {
            consent.setEnabled(true);
        }
    }

    @Test
    public void flLoaderShowsAnExpressAdInAnAutoRefreshView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        activity.setContentView(slot);
        RiskManager.RiskConfig refresh = new RiskManager.RiskConfig(() -> true);
        refresh.shown = true;
        refresh.maxAttempts = 5;
        FLAdLoader loader = new FLAdLoader.Builder(activity).setSlotId("feed").setPlacement("result").build();

        loader.showRefreshingAd(activity, slot, () -> new AdViewWrapper(new TextView(activity)), refresh);
        ShadowLooper.idleMainLooper();
        AutoRefreshRenderAdView adView = (AutoRefreshRenderAdView) slot.getChildAt(0);
        TextView first = (TextView) adView.getChildAt(0);
        assertEquals("AD", first.getText().toString());

        // the timer's refresh waits for a network that NetUtils finds under a hidden service name: never here
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(first, adView.getChildAt(0));
    }
}
