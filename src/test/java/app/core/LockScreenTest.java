package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.app.booster.app.OtherLibStartup;
import com.app.booster.ui.activity.DDCAppLockPasswordActivity;
import com.orange.apple.R;
import com.orange.apple.ad.extra.SBAMCardView;
import com.orange.apple.ad.extra.SBTBCardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    @Before
    public void setUp() throws Exception {
        ConsentManager.getInstance(RuntimeEnvironment.getApplication()).setLockScreenClosed(false); // a fresh install
        // the app's SDKs start, the locker's among them; the app lock's monitor after it stops on the hidden name of
        // the app-ops service
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> new OtherLibStartup().create(RuntimeEnvironment.getApplication()));
        assertTrue(Arrays.stream(stop.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(UsageMonitor.class.getName())));
    }

    private static void screenOff() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The screen going off opens the lock page without a locked app, the screen-off lock screen; its power service is
     * read by a hidden name.
     */
    private static Activity open() {
        screenOff();
        Intent lock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DDCAppLockPasswordActivity.class.getName(), lock.getComponent().getClassName());
        assertNull(lock.getStringExtra(""));
        ActivityController<DDCAppLockPasswordActivity> controller =
                Robolectric.buildActivity(DDCAppLockPasswordActivity.class, lock).create();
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
        assertTrue(activity.isFinishing());
        // the close turns the lock screen off, not the app's remote switch
        assertTrue(ConsentManager.getInstance(activity).isEnabled());
        // "closed by the user" and its time share one hidden key: the time is written last
        assertTrue(AdPolicy.getLastUpdateTime() > 0);
        screenOff();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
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

    @Test
    public void eachBigCardStyleGetsItsOwnCardView() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(CardViewFactory.create(context, CardConfig.CardType.SCREENLOCKBIGCARD, new CardData(1), true)
                instanceof SBTBCardView);
        assertTrue(CardViewFactory.create(context, CardConfig.CardType.SCREENLOCKBIGCARD, new CardData(2), true)
                instanceof SBAMCardView);
    }
}
