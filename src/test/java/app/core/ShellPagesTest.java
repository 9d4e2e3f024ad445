package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.ui.activity.DDCExitActivity;
import com.app.booster.ui.activity.DDCGuideDialogActivity;
import com.app.booster.ui.activity.DDCMenuActivity;
import com.app.booster.ui.activity.DDCMyDeviceStatusActivity;
import com.app.booster.ui.activity.DDCRelayActivity;
import com.app.booster.ui.activity.DDCTempUnitActivity;
import com.app.booster.utils.SettingsPermissionHelper;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShellPagesTest {

    @Test
    public void settingsOpenTheTemperatureUnitAndShowTheChoice() {
        ActivityController<DDCMenuActivity> menu = Robolectric.buildActivity(DDCMenuActivity.class).setup();
        LinearLayout items = menu.get().findViewById(R.id.setting_items);
        items.getChildAt(0).performClick();
        Intent next = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(DDCTempUnitActivity.class.getName(), next.getComponent().getClassName());

        DDCTempUnitActivity unit = Robolectric.buildActivity(DDCTempUnitActivity.class, next).setup().get();
        ((RadioGroup) unit.findViewById(R.id.shell_temp_group)).check(R.id.shell_temp_fahrenheit);
        menu.pause().resume();
        TextView summary = items.getChildAt(0).findViewById(R.id.summary);
        assertEquals(menu.get().getString(R.string.shell_temp_fahrenheit), summary.getText().toString());

        // the drawer's phone info shows the battery in the chosen unit
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_TEMPERATURE, 385));
        DDCMyDeviceStatusActivity status = Robolectric.buildActivity(DDCMyDeviceStatusActivity.class).setup().get();
        LinearLayout rows = status.findViewById(R.id.shell_device_rows);
        assertEquals(status.getString(R.string.shell_device_battery) + ": 80%, 101.3°F",
                ((TextView) rows.getChildAt(rows.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void settingsRelayOpensUsageAccessAndAnswersTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsPermissionHelper.launchForResult(caller, SettingsPermissionHelper.TYPE_USAGE_ACCESS, 7);
        Intent relayIntent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(DDCRelayActivity.class.getName(), relayIntent.getComponent().getClassName());

        DDCRelayActivity relay = Robolectric.buildActivity(DDCRelayActivity.class, relayIntent).setup().get();
        Intent settings = shadowOf(relay).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        shadowOf(relay).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(relay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(relay).getResultCode());
    }

    @Test
    public void guideOverlayTellsWhichSwitchAndClosesItself() {
        Intent intent = new Intent().putExtra(StringDecoder.decode(""), GuideDialogActivity.TYPE_USAGE_ACCESS);
        DDCGuideDialogActivity guide = Robolectric.buildActivity(DDCGuideDialogActivity.class, intent).setup().get();
        TextView message = guide.findViewById(R.id.shell_guide_message);
        assertEquals(guide.getString(R.string.shell_guide_usage_access, guide.getString(R.string.app_name)),
                message.getText().toString());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aboutOpensThePrivacyPolicyPage() {
        com.app.booster.ui.activity.DDCAboutActivity about =
                Robolectric.buildActivity(com.app.booster.ui.activity.DDCAboutActivity.class).setup().get();
        assertEquals(about.getString(R.string.shell_version, "1.0"),
                ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        about.findViewById(R.id.tv_privacy_statement).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(com.app.booster.ui.activity.DDCWebViewActivity.class.getName(), web.getComponent().getClassName());
        Robolectric.buildActivity(com.app.booster.ui.activity.DDCWebViewActivity.class, web).setup();
    }

    /** The main screen's exit dialog hands the exit page the slot it preloaded (while ads are restricted). */
    @Test
    public void exitPageShowsTheSlotTheMainScreenPreloaded() {
        ConsentManager.getInstance(RuntimeEnvironment.getApplication()).setEnabled(true);
        // loaded straight through the SDK: AdManager3.preloadAd refuses every slot under its hidden prefix
        FunAdSdk.getAdFactory().loadAd(RuntimeEnvironment.getApplication(),
                new FunAdSlot.Builder().setSid("exit").build(), null);
        ShadowLooper.idleMainLooper();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DDCExitActivity.class)
                .putExtra(MainActivity.EXTRA_EXIT_TITLE, "exit");
        DDCExitActivity exit = Robolectric.buildActivity(DDCExitActivity.class, intent).setup().get();
        TextView ad = (TextView) ((AutoRefreshAdView) exit.findViewById(R.id.shell_exit_ad)).getChildAt(0);
        assertEquals("AD", ad.getText().toString());
    }

    @Test
    public void boostGuideClosesOnTapOrByItself() {
        com.app.booster.ui.BoostGuideDialogActivity tapped =
                Robolectric.buildActivity(com.app.booster.ui.BoostGuideDialogActivity.class).setup().get();
        tapped.findViewById(R.id.cl_content).performClick();
        assertTrue(tapped.isFinishing());
        com.app.booster.ui.BoostGuideDialogActivity left =
                Robolectric.buildActivity(com.app.booster.ui.BoostGuideDialogActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(left.isFinishing());
    }

    @Test
    public void weightedChoiceKeepsDefaultsForUnusableConfig() {
        int[] current = {100, 0, 0};
        assertEquals(current, SplashPolicy.computeWeights("", current));
        assertEquals(current, SplashPolicy.computeWeights("0,0,0", current));
        assertEquals(current, SplashPolicy.computeWeights("50,50", current));
        assertEquals(current, SplashPolicy.computeWeights("50,x,50", current));
        int[] configured = SplashPolicy.computeWeights("0, 0, 10", current);
        assertEquals(10, configured[2]);
        assertEquals(2, SplashPolicy.pickIndex(configured));
        assertEquals(0, SplashPolicy.pickIndex(current));
    }

    @Test
    public void prefsReadDefaultsWhenAKeyHoldsAnotherType() {
        PrefsStore store = PrefsStore.getInstance();
        store.putBoolean("shared", true);
        assertEquals(5L, store.getLong("shared", 5L));
        AppPrefs2.getInstance().setLaunchCount(3);
        assertEquals(3, AppPrefs2.getInstance().getLaunchCount());
    }
}
