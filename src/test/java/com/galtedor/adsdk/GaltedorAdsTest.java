package com.galtedor.adsdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.galtedor.adsdk.banner.BannerAdView;
import com.galtedor.adsdk.video.FullVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GaltedorAdsTest {

    @Test
    public void bannerLoadsIntoItsViewAndFullVideoShowsUntilClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<String> events = new ArrayList<>();

        BannerAdView banner = new BannerAdView(activity, "app", "banner", BannerAdView.FULL_WIDTH, BannerAdView.AUTO_HEIGHT,
                new BannerAdView.BannerAdListener() {
                    @Override
                    public void onADReceive() {
                        events.add("banner");
                    }

                    @Override
                    public void onADClicked() {
                        events.add("banner click");
                    }

                    @Override
                    public void onADError(int cause) {
                        events.add("banner error");
                    }
                });
        container.addView(banner);
        banner.loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, banner.getChildCount());
        banner.getChildAt(0).performClick();
        banner.destroy();
        assertEquals(0, banner.getChildCount());

        FullVideoAd video = new FullVideoAd(activity, "app", "video", FullVideoAd.VERTICAL, new FullVideoAd.FullVideoListener() {
            @Override
            public void onADCached() {
                events.add("cached");
            }

            @Override
            public void onADShow() {
                events.add("show");
            }

            @Override
            public void onADClose() {
                events.add("close");
            }

            @Override
            public void onADClick() {
                events.add("click");
            }

            @Override
            public void onADError(int i) {
                events.add("error");
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onSkipped() {
                events.add("skipped");
            }
        });
        video.showAd(activity);
        video.loadAd();
        ShadowLooper.idleMainLooper();
        video.showAd(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals("[banner, banner click, error, cached, show, complete, close]", events.toString());
    }
}
