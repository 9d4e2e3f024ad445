package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.module.locker.LockerService;
import com.app.booster.module.locker.pinview.PinLockView;
import com.app.booster.ui.activity.DDCAppLockPasswordActivity;
import com.app.booster.ui.activity.DDCLockVerifyActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The lock state shares one hidden (empty) key: the code type written after the token overwrites it, so a code
 * that was set can't be read back. Set and verify are tested each on its own half.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LockFlowTest {
    private static final String APP = "com.example.chat";
    private Application app;

    @Before
    public void clearLockSlot() {
        app = RuntimeEnvironment.getApplication();
        SettingsStore.getInstance().removeValue("");
    }

    private static void enter(Activity activity, String pin) {
        PinLockView pad = activity.findViewById(R.id.pin_lock_view);
        for (char digit : pin.toCharArray()) {
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < pad.getChildCount(); i++) {
                View button = pad.getChildAt(i).findViewById(R.id.button);
                if (button instanceof Button && button.getVisibility() == View.VISIBLE
                        && ((Button) button).getText().toString().equals(String.valueOf(digit))) {
                    button.performClick();
                }
            }
        }
    }

    @Test
    public void verifyRefusesAWrongCode() {
        Activity activity = Robolectric.buildActivity(DDCLockVerifyActivity.class).setup().get();
        enter(activity, "1234");
        assertEquals(activity.getString(R.string.password_error),
                ((TextView) activity.findViewById(R.id.error_text)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void notLockingAnAppFromItsPasswordPageStillTakesTheCode() {
        SettingsStore.resetTime(app, APP);
        Activity page = Robolectric.buildActivity(DDCAppLockPasswordActivity.class,
                new Intent(app, DDCAppLockPasswordActivity.class).putExtra("package_name", APP)).setup().get();
        page.findViewById(R.id.lock_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_not_lock_oneself_app).performClick();
        assertFalse(page.isFinishing());
        assertTrue(SettingsStore.getAllKeys(app).contains(APP));

        SettingsStore.getInstance().setToken("1234");
        enter(page, "1234");
        assertTrue(page.isFinishing());
        assertFalse(SettingsStore.getAllKeys(app).contains(APP));
    }

    @Test
    public void aLockedAppInFrontGetsThePasswordPageUntilLeftOrUnlocked() throws Exception {
        // the lock reads usage stats and puts its page over other apps
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.PACKAGE_USAGE_STATS, Manifest.permission.SYSTEM_ALERT_WINDOW)));
        UsageMonitor.autoEnabled = false; // binding the service needs usage access, read through a hidden service name
        UsageMonitor.init(app);
        SettingsStore.resetTime(app, APP);
        ServiceScheduler.setLockerService(Robolectric.buildService(LockerService.class).create().get());

        UsageMonitor.getInstance().onForegroundChanged(APP);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(DDCAppLockPasswordActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(APP, shown.getStringExtra("package_name"));

        Activity page = Robolectric.buildActivity(DDCAppLockPasswordActivity.class, shown).setup().get();
        enter(page, "1234");
        assertEquals(page.getString(R.string.password_error),
                ((TextView) page.findViewById(R.id.lock_tip)).getText().toString());

        UsageMonitor.getInstance().onForegroundChanged("com.example.other");
        assertTrue(page.isFinishing());

        // back to the locked app: the right code opens it and records the unlock time
        UsageMonitor.getInstance().onForegroundChanged(APP);
        Activity again = Robolectric.buildActivity(DDCAppLockPasswordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        SettingsStore.getInstance().setToken("1234");
        enter(again, "1234");
        assertTrue(again.isFinishing());
        assertTrue(SettingsStore.getTime(app, APP) > 0);
        ServiceScheduler.setLockerService(null);
        UsageMonitor.autoEnabled = true;
    }
}
