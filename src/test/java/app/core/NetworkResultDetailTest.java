package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCNetworkResultDetailInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkResultDetailTest {

    @Test
    public void theDetailPageListsTheMeasuredValues() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DDCNetworkResultDetailInfoActivity.class);
        intent.putExtra("", "HomeWifi");
        NetworkResultDetailInfoActivity activity = Robolectric.buildActivity(DDCNetworkResultDetailInfoActivity.class, intent).setup().get();
        LinearLayout rows = activity.findViewById(R.id.detail_rows);
        assertEquals(7, rows.getChildCount());
        NetworkResultDetailBinding wifi = NetworkResultDetailBinding.bind(rows.getChildAt(6));
        assertEquals("HomeWifi", wifi.tvValue.getText().toString());
        assertEquals(activity.getString(R.string.detail_wifi), wifi.tvKey.getText().toString());

        // a value the result page didn't have shows blank there, and here too
        NetworkResultDetailInfoActivity empty = Robolectric.buildActivity(DDCNetworkResultDetailInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DDCNetworkResultDetailInfoActivity.class)).setup().get();
        NetworkResultDetailBinding download = NetworkResultDetailBinding.bind(((LinearLayout) empty.findViewById(R.id.detail_rows)).getChildAt(0));
        assertEquals("", download.tvValue.getText().toString().trim());
    }
}
