package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTipTest {

    @Test
    public void theTipNamesTheMobileNetworkAndItsButtonClosesIt() {
        NetworkTipActivity activity = Robolectric.buildActivity(NetworkTipActivity.class).setup().get();
        TextView tip = activity.findViewById(R.id.tv_network_tip2);
        assertEquals(activity.getString(R.string.connect_mobile_network) + activity.getString(R.string.connect_mobile_other),
                tip.getText().toString());
        activity.findViewById(R.id.tv_network_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
