package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.app.EptActivity;
import com.app.booster.ui.CreateShortcutReceiver;
import com.app.booster.ui.activity.DDCAppManagerActivity;
import com.app.booster.ui.activity.DDCBatterySaverActivity;
import com.app.booster.ui.activity.DDCCpuCoolActivity;
import com.app.booster.ui.activity.DDCLockSettingActivity;
import com.app.booster.ui.activity.DDCLockSplashActivity;
import com.app.booster.ui.activity.DDCMainActivity;
import com.app.booster.ui.activity.DDCMemBoostActivity;
import com.app.booster.ui.activity.DDCNotificationManagerActivity;
import com.app.booster.ui.activity.DDCPictureBackupActivity;
import com.app.booster.ui.activity.DDCScanAntivirusActivity;
import com.app.booster.ui.activity.DDCSplashActivity;
import com.shoveller.wxclean.ui.activity.DDCShortVideoActivity;
import com.shoveller.wxclean.ui.activity.DDCWXCleanActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void emptyAdPolicysHiddenSlot() throws Exception {
        AdPolicySlot.empty();
    }

    /**
     * The manifest's launcher asks for consent, then its splash opens the main screen and closes; a second launch
     * opens it again.
     */
    @Test
    public void launcherAsksConsentThenOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(DDCSplashActivity.class.getName(), launch.getComponent().getClassName());

        DDCSplashActivity splash = Robolectric.buildActivity(DDCSplashActivity.class, launch).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.welcome_btn_approve).performClick();
        assertFalse(BoostApplication.getInstance().shouldShowGuide());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(DDCMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // a second launch: the splash's own records don't stand in its way
        DDCSplashActivity again = Robolectric.buildActivity(DDCSplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent mainAgain = shadowOf(again).getNextStartedActivity();
        assertEquals(DDCMainActivity.class.getName(), mainAgain.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** An own screen handed to the splash (the app lock's way back) opens on top of the main screen. */
    @Test
    public void splashForwardsTheOriginalIntentAboveTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        BoostApplication.getInstance().initAfterAgreement();
        Intent original = new Intent(app, DDCLockSettingActivity.class);
        Intent launch = new Intent(app, DDCSplashActivity.class).putExtra(SplashActivity2.EXTRA_ORIGINAL_INTENT, original);

        DDCSplashActivity splash = Robolectric.buildActivity(DDCSplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        Set<String> started = new HashSet<>();
        started.add(shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        started.add(shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(new HashSet<>(Arrays.asList(DDCMainActivity.class.getName(), DDCLockSettingActivity.class.getName())), started);
    }

    /** Each card of the Home tab opens its feature screen. */
    @Test
    public void homeCardsOpenTheirScreens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        root.setId(R.id.container);
        host.setContentView(root);
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, HomeFragment.newInstance()).commitNow();
        ShadowLooper.idleMainLooper();
        // no event card on a fresh install: its icon stays hidden
        assertEquals(View.GONE, host.findViewById(R.id.iv_event).getVisibility());

        Object[][] cards = {
                {R.id.cl_wechat_clean, DDCWXCleanActivity.class},
                {R.id.cl_short_video_clean, DDCShortVideoActivity.class},
                {R.id.cl_apps_manager, DDCAppManagerActivity.class},
                {R.id.cl_phone_boost, DDCMemBoostActivity.class},
                {R.id.cl_phone_cool, DDCCpuCoolActivity.class},
                {R.id.ll_battery_saver, DDCBatterySaverActivity.class},
                {R.id.cl_notification_clean, DDCNotificationManagerActivity.class},
                {R.id.cl_virus_kill, DDCScanAntivirusActivity.class},
                {R.id.cl_app_lock, DDCLockSplashActivity.class},
                {R.id.ll_image_recovery, DDCPictureBackupActivity.class},
        };
        for (Object[] card : cards) {
            host.findViewById((Integer) card[0]).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), next.getComponent().getClassName());
        }
    }

    /** The pin-shortcut callback that the main screen hands the launcher reaches the receiver the manifest declares. */
    @Test
    public void pinShortcutCallbackReachesItsReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent callback = new Intent(app, CreateShortcutReceiver.class).setAction(StringDecoder.decode(""));
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(callback, 0);
        assertEquals(CreateShortcutReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }

    /** The trampoline page starts the intent it carries in a new task and closes itself 3 s later. */
    @Test
    public void trampolineStartsItsIntentInANewTaskThenCloses() {
        Intent target = new Intent(RuntimeEnvironment.getApplication(), DDCMainActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EptActivity.class).putExtra(EptActivity.EXTRA_INTENT, target);
        EptActivity page = Robolectric.buildActivity(EptActivity.class, intent).setup().get();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(DDCMainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(page.isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(page.isFinishing());
    }
}
