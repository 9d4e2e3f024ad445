package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Test
    public void readsTheStickyBatteryBroadcastAndFollowsItsChanges() {
        Application app = RuntimeEnvironment.getApplication();
        // action and extras are hidden strings: every field is read from the one extra under ""
        app.sendStickyBroadcast(new Intent("").putExtra("", 50));
        BatteryMonitor.BatteryInfo info = BatteryMonitor.queryBatteryInfo(app);
        assertEquals(100, info.clampedPercent);
        assertEquals(50, info.temperature);

        List<BatteryMonitor.BatteryInfo> seen = new ArrayList<>();
        BatteryMonitor.getInstance(app).addListener(seen::add);
        assertEquals(1, seen.size());
        app.sendBroadcast(new Intent("").putExtra("", 0));
        ShadowLooper.idleMainLooper();
        assertEquals(2, seen.size());
        assertEquals(0, seen.get(1).level);
        assertEquals(0, seen.get(1).clampedPercent);
    }
}
