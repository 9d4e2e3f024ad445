package com.milavia.ad.sdk.channel.loader.hw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.huawei.hms.ads.banner.BannerView;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.internal.api.config.Ssp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HwBannerLoaderTest {

    @Test
    public void loadsABannerAndShowsItInTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        HwBannerLoader loader = new HwBannerLoader(new Ssp.Pid("hwBanner", "unit"));
        loader.load(activity, new FunAdSlot.Builder().setSid("home").build(), new FunAdLoadListener() {
            @Override
            public void onAdLoaded(String sid) {
                events.add("loaded " + sid);
            }

            @Override
            public void onError(String sid) {
                events.add("error " + sid);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[loaded home]", events.toString());
        assertTrue(loader.isReady());

        assertTrue(loader.show(activity, container, "home", new Listener(events)));
        ShadowLooper.idleMainLooper();
        assertTrue(container.getChildAt(0) instanceof BannerView);
        assertEquals("[loaded home, show home]", events.toString());
        assertFalse(loader.isReady());

        container.getChildAt(0).performClick();
        loader.destroyInternal((BannerView) container.getChildAt(0));
        assertEquals(0, container.getChildCount());
        assertEquals("[loaded home, show home, click home]", events.toString());
    }

    private static class Listener implements FunAdInteractionListener {
        private final List<String> events;

        Listener(List<String> events) {
            this.events = events;
        }

        @Override
        public void onAdShow(String sid, String type, String pid) {
            events.add("show " + sid);
        }

        @Override
        public void onAdClicked(String sid, String type, String pid) {
            events.add("click " + sid);
        }

        @Override
        public void onAdClose(String sid) {
            events.add("close " + sid);
        }

        @Override
        public void onAdError(String sid) {
            events.add("error " + sid);
        }

        @Override
        public void onRewardedVideo(String sid, String type, String pid) {
            events.add("reward " + sid);
        }
    }
}
