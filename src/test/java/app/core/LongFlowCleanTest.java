package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.app.booster.R;
import com.xyz.dom.activity.DDCFlowAnimationActivity;
import com.xyz.dom.activity.DDCFlowResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The flow's clean page: its animation runs a five-second countdown, then the flow goes on to its result page;
 * a tap on close leaves the flow. The page's animation is the asset named "" (the code's hidden string): the test
 * hands Lottie a composition under that asset name.
 */
@RunWith(RobolectricTestRunner.class)
public class LongFlowCleanTest {

    @Before
    public void setUp() {
        LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}", "asset_");
    }

    private static DDCFlowAnimationActivity open() throws InterruptedException {
        DDCFlowAnimationActivity activity = Robolectric.buildActivity(DDCFlowAnimationActivity.class).setup().get();
        LottieAnimationView animation = LongFlowCleanActivity.getCleanAnimation(activity);
        // Lottie hands the composition over from its own thread
        for (int i = 0; i < 500 && animation.getComposition() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the animation plays once its drawable is on screen, which Robolectric's window doesn't report
        animation.getDrawable().setVisible(true, false);
        assertTrue(animation.isAnimating());
        return activity;
    }

    @Test
    public void countdownEndsOnTheResultPage() throws InterruptedException {
        DDCFlowAnimationActivity activity = open();
        TextView tip = activity.findViewById(R.id.tip_text);
        assertEquals(activity.getString(R.string.five_trash_clean_ing), tip.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_close).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DDCFlowResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void closeLeavesTheFlow() throws InterruptedException {
        DDCFlowAnimationActivity activity = open();
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
