package com.milavia.ad.sdk.channel.model.mm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.milavia.ad.sdk.channel.mm.R;
import com.miui.zeus.mimo.sdk.video.TextureVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MmNativeVideoLayoutTest {

    @Test
    public void playsTheAdVideoWhileItsActivityRunsAndPausesWithIt() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        MmNativeVideoLayout layout = new MmNativeVideoLayout(activity);
        TextureVideoView video = layout.findViewById(R.id.mm_video_view);
        assertNotNull(video);
        layout.startVideo();
        assertFalse("not in a container yet", video.isPlaying());

        container.addView(layout);
        layout.bindActivity(activity);
        layout.prepareVideo("file:///sdcard/ad.mp4");
        layout.startVideo();
        assertTrue(video.isPlaying());

        controller.pause();
        assertFalse(video.isPlaying());
    }
}
