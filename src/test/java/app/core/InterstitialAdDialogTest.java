package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.milavia.ad.sdk.channel.ax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdDialogTest {

    @Test
    public void aClickOpensTheLandingPageTracksEachClickAndTellsTheOwnerOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdData2.AdSpec.AdItem ad = new AdData2.AdSpec.AdItem();
        ad.type = 1;
        ad.filePath = "http://localhost/landing";
        ad.trackUrls = Arrays.asList("track1", "track2");
        List<String> events = new ArrayList<>();
        InterstitialAdDialog dialog = new InterstitialAdDialog(activity, ad,
                (url, width, height, downX, downY, upX, upY) -> events.add(url),
                new AdInstallHelper.DialogClickHandler(item -> events.add("owner"), ad));
        dialog.show();
        assertEquals("查看详情", ((TextView) dialog.rootView.findViewById(R.id.funad_interstitial_download_btn)).getText().toString());

        dialog.rootView.performClick();
        dialog.rootView.performClick();
        assertEquals("[owner, track1, track2, track1, track2]", events.toString());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost/landing", opened.getDataString());

        dialog.rootView.findViewById(R.id.funad_ax_interstitial_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
