package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xyz.dom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LowBatteryDialogTest {

    public static class Host extends AdActivity {
        boolean adShown;

        @Override
        public boolean isAdAllowed() {
            return false;
        }

        @Override
        public void showAd() {
        }

        @Override
        public void onAdShown() {
            adShown = true;
        }
    }

    @Test
    public void theDialogShowsTheBatteryLevelAndItsAdThenClosesAfterTheCountdown() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf((BatteryManager) host.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 15);
        AdManager.get(host).getLoader().loadAd(host, AdManager.get(host).getConfig().nativePlacement, null, true, null, null, "");
        ShadowLooper.idleMainLooper();

        List<String> done = new ArrayList<>();
        LowBatteryDialog dialog = LowBatteryDialog.newInstance();
        dialog.setCallback(() -> done.add("done"));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialog).commitNow();

        View view = dialog.requireView();
        assertEquals("15%", ((TextView) view.findViewById(R.id.tv_battery_level)).getText().toString());
        assertEquals(host.getString(R.string.low_battery_normal_twenty_str),
                ((TextView) view.findViewById(R.id.tv_low_battery_tip)).getText().toString());
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.ad_container)).getChildCount());
        assertTrue(host.adShown);

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("[done]", done.toString());
    }
}
