package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunSimpleAdLoadListener;
import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaiduPidLoaderCreatorTest {

    @Test
    public void contentFeedLoaderLoadsAnItemAndShowsItInTheContainer() {
        BaiduPidLoaderCreator creator = new BaiduPidLoaderCreator();
        assertNull(creator.create(new Ssp.Pid("unknown", "1")));

        PidLoader loader = creator.create(new Ssp.Pid("baiduNativeCpu", "1"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.load(activity, new FunAdSlot.Builder().setSid("news").build(), new FunSimpleAdLoadListener());
        ShadowLooper.idleMainLooper();
        assertTrue(loader.isReady());

        FrameLayout container = new FrameLayout(activity);
        assertTrue(loader.show(activity, container, "news", null));
        assertEquals(1, container.getChildCount());
        assertTrue(((TextView) container.getChildAt(0)).getText().length() > 0);
    }
}
