package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCMemBoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The memory boost screen. Its scan of the running apps goes through AppTaskUtils.getInstance, whose type table is
 * queried under the hidden name "" and is refused, so the scan finds nothing; a boost within five minutes of the last
 * one skips the scan and shows the result page at once.
 */
@RunWith(RobolectricTestRunner.class)
public class MemBoostActivityTest {

    @Test
    public void recentBoostShowsTheResultPage() {
        AppPrefs2.getInstance().setVersionStamp(System.currentTimeMillis() - 60 * 1000);
        DDCMemBoostActivity activity = Robolectric.buildActivity(DDCMemBoostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.scanning_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.memResultContainer).getVisibility());
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.memResultContainer));
    }

    @Test
    public void firstBoostStartsWithTheScan() {
        DDCMemBoostActivity activity = Robolectric.buildActivity(DDCMemBoostActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scanning_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.memResultContainer).getVisibility());
    }
}
