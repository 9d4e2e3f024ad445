package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCCpuCoolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CpuCoolActivityTest {

    @Test
    public void showsThePhoneTemperatureAndCoolsDown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the battery broadcast's extras are all read under the key "": 385 tenths of a degree
        app.sendStickyBroadcast(new Intent("").putExtra("", 385));
        PrefsStore.getInstance().putBoolean(TempUnitActivity.KEY_FAHRENHEIT, true);
        TextView inFahrenheit = Robolectric.buildActivity(DDCCpuCoolActivity.class).setup().get()
                .findViewById(R.id.cool_temperature);
        assertEquals("101.3°F", inFahrenheit.getText().toString());
        PrefsStore.getInstance().putBoolean(TempUnitActivity.KEY_FAHRENHEIT, false);

        DDCCpuCoolActivity activity = Robolectric.buildActivity(DDCCpuCoolActivity.class).setup().get();
        TextView temperature = activity.findViewById(R.id.cool_temperature);
        assertEquals(activity.getString(R.string.cpu_temperature, 38.5f), temperature.getText().toString());

        View cool = activity.findViewById(R.id.cool_button);
        for (int i = 0; i < 50 && !cool.isEnabled(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cool.isEnabled());
        long before = System.currentTimeMillis();
        cool.performClick();
        assertEquals(View.GONE, cool.getVisibility());
        assertEquals(activity.getString(R.string.cpu_cooled), temperature.getText().toString());
        assertTrue(AppPrefs2.getInstance().getLastCoolTime() >= before);
    }
}
