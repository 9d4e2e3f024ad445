package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCNetworkResultDetailInfoActivity;
import com.app.booster.ui.activity.DDCSecurityResultActivity;
import com.app.booster.ui.activity.DDCSecurityScanActivity;
import com.app.booster.ui.wifi.speedtest.SpeedTestService;
import com.app.booster.view.reveal.RevealFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityScanTest {

    @Before
    public void loadTheAdPolicies() {
        // as the start-up does once the terms are agreed to
        RiskManager.initPolicies();
        // the hidden keys are all "", so the preference slot "" is read as a flag here and as a text elsewhere:
        // a seen intro keeps getPolicy from reading the text, and the flag the scan reads is left a flag
        AppPrefs2.getInstance().markIntroSeen();
        PrefsStore2.setActive(RuntimeEnvironment.getApplication(), false);
        // the scan binds the speed test; its server is a closed port on this machine
        SpeedTestService.serverUrl = "http://127.0.0.1:1/";
        SpeedTestService service = Robolectric.setupService(SpeedTestService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), SpeedTestService.class), service.onBind(null));
    }

    /** The network lookups go through the hidden service name "", so the scan finds no network and says so. */
    private Intent scanAndTakeTheResultIntent() {
        DDCSecurityScanActivity scan = Robolectric.buildActivity(DDCSecurityScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        return shadowOf(scan).getNextStartedActivity();
    }

    @Test
    public void theScanWithoutANetworkOpensTheResult() {
        Intent result = scanAndTakeTheResultIntent();
        assertEquals(DDCSecurityResultActivity.class.getName(), result.getComponent().getClassName());
    }

    /** Until the remote switch allows ads, the details are free: no reward video stands before them. */
    @Test
    public void theResultShowsItsScoreAndOpensTheDetails() {
        ConsentManager consent = ConsentManager.getInstance(RuntimeEnvironment.getApplication());
        consent.setEnabled(false);
        try {
            showTheResultAndOpenTheDetails();
        } finally {
            consent.setEnabled(true);
        }
    }

    private void showTheResultAndOpenTheDetails() {
        DDCSecurityResultActivity result = Robolectric.buildActivity(DDCSecurityResultActivity.class,
                scanAndTakeTheResultIntent()).setup().get();
        assertEquals(result.getString(R.string.tab1_name), ((TextView) result.findViewById(R.id.title_text)).getText().toString());
        assertEquals(Html.fromHtml(result.getString(R.string.wifi_detect_finished, "0")).toString(),
                ((TextView) result.findViewById(R.id.tv_result_title)).getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.ad_layout).getVisibility());
        TextView unlock = result.findViewById(R.id.tv_unlock);
        assertEquals(result.getString(R.string.free_detail), unlock.getText().toString());

        unlock.performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(DDCNetworkResultDetailInfoActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aRevealMadeForAChildDrawsThatChildInItsCircle() {
        RevealFrameLayout layout = new RevealFrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        layout.addView(child, 100, 100);
        RevealAnimator reveal = RevealAnimatorFactory.create(child, 50, 50, 0f, 100f);
        reveal.start();
        layout.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        reveal.end();
        // once it ends, the layout can run the same reveal again
        assertNotNull(layout.createRevealAnimator());
    }
}
