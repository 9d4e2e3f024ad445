package com.milavia.ad.sdk.channel.loader.hw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.splash.SplashView;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HwLoadersTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void load(PidLoader loader) {
        loader.load(activity, new FunAdSlot.Builder().setSid("sid").build(), new FunAdLoadListener() {
            @Override
            public void onAdLoaded(String sid) {
                events.add("loaded");
            }

            @Override
            public void onError(String sid) {
                events.add("error");
            }
        });
        ShadowLooper.idleMainLooper();
        assertTrue(loader.isReady());
    }

    @Test
    public void bannerShowsInTheContainerAndCountsClicks() {
        HwBannerLoader loader = new HwBannerLoader(new Ssp.Pid("hwBanner", "unit"));
        load(loader);
        assertTrue(loader.show(activity, container, "sid", new Listener()));
        ShadowLooper.idleMainLooper();
        assertTrue(container.getChildAt(0) instanceof BannerView);
        assertFalse(loader.isReady());

        container.getChildAt(0).performClick();
        loader.destroyInternal((BannerView) container.getChildAt(0));
        assertEquals(0, container.getChildCount());
        assertEquals("[loaded, show, click]", events.toString());
    }

    @Test
    public void nativeAndSplashShowInTheContainer() {
        HwNativeLoader nativeLoader = new HwNativeLoader(new Ssp.Pid("hwNative", "unit"));
        load(nativeLoader);
        assertTrue(nativeLoader.show(activity, container, "sid", new Listener()));
        assertTrue(container.getChildAt(0) instanceof NativeView);

        HwSplashLoader splashLoader = new HwSplashLoader(new Ssp.Pid("hwSplash", "unit"));
        load(splashLoader);
        assertTrue(splashLoader.show(activity, container, "sid", new Listener()));
        assertTrue(container.getChildAt(1) instanceof SplashView);
        ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(5));
        assertEquals("[loaded, show, loaded, show, close]", events.toString());
    }

    @Test
    public void interstitialAndRewardShowFullScreenUntilClosed() {
        HwInterstitialLoader interstitialLoader = new HwInterstitialLoader(new Ssp.Pid("hwInterstitial", "unit"));
        load(interstitialLoader);
        assertTrue(interstitialLoader.show(activity, null, "sid", new Listener()));
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();

        HwRewardVideoLoader rewardLoader = new HwRewardVideoLoader(new Ssp.Pid("hwReward", "unit"));
        load(rewardLoader);
        assertTrue(rewardLoader.show(activity, null, "sid", new Listener()));
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals("[loaded, show, close, loaded, show, reward, close]", events.toString());
    }

    private class Listener implements FunAdInteractionListener {
        @Override
        public void onAdShow(String sid, String type, String pid) {
            events.add("show");
        }

        @Override
        public void onAdClicked(String sid, String type, String pid) {
            events.add("click");
        }

        @Override
        public void onAdClose(String sid) {
            events.add("close");
        }

        @Override
        public void onAdError(String sid) {
            events.add("error");
        }

        @Override
        public void onRewardedVideo(String sid, String type, String pid) {
            events.add("reward");
        }
    }
}
