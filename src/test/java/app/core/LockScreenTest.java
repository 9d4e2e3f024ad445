package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.orange.apple.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /** The lock page without a locked app is the screen-off lock screen; the power service is read by a hidden name. */
    private static Activity open() {
        ActivityController<LockScreenActivity> controller = Robolectric.buildActivity(LockScreenActivity.class).create();
        Activity activity = controller.get();
        ShadowContextImpl context = Shadow.extract(activity.getBaseContext());
        context.setSystemService("", activity.getSystemService(Context.POWER_SERVICE));
        controller.start().resume().visible();
        return activity;
    }

    @Test
    public void lockScreenShowsAnAdAndClosesThroughItsDialog() {
        Activity activity = open();
        assertTrue(((ViewGroup) activity.findViewById(R.id.lock_screen_ad)).getChildCount() > 0);

        View close = activity.findViewById(R.id.tx_close);
        activity.findViewById(R.id.lock_screen_switch).performClick();
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tx_close).performClick();
        // "closed by the user" and its time share one hidden key: the time is written last
        assertTrue(AdPolicy.getLastUpdateTime() > 0);
        assertFalse(ConsentManager.getInstance(activity).isEnabled());
        assertTrue(activity.isFinishing());
        ConsentManager.getInstance(activity).setEnabled(true);
    }

    @Test
    public void aLongSwipeUpFromTheBottomUnlocks() {
        Activity activity = open();
        View screen = activity.findViewById(R.id.suls_lock_screen_parent);
        View arrow = activity.findViewById(R.id.arrow_layout);
        float x = arrow.getX() + arrow.getWidth() / 2f;
        float y = arrow.getY() + arrow.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        assertFalse(activity.isFinishing());
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - 600, 0));
        assertTrue(activity.isFinishing());
    }
}
