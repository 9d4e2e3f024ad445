package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCBatterySaverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BatterySaverActivityTest {

    @Test
    public void followsTheBatteryLevelAndEndsOnTheSavedPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent("").putExtra("", 20));
        long before = System.currentTimeMillis();
        DDCBatterySaverActivity activity = Robolectric.buildActivity(DDCBatterySaverActivity.class).setup().get();
        TextView tip = activity.findViewById(R.id.tip_text);
        assertEquals(activity.getString(R.string.battery_saver_tip, 100, 0), tip.getText().toString());
        String saved = activity.getString(R.string.battery_saved_tip);
        for (int i = 0; i < 50 && !saved.contentEquals(tip.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(activity.getString(R.string.battery_saved_tip), tip.getText().toString());
        assertTrue(AppPrefs2.getInstance().getLastBatterySaveTime() >= before);
    }
}
