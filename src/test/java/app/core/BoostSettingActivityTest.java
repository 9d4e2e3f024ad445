package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.xyz.dom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BoostSettingActivityTest {

    @Test
    public void turningASceneOffAsksFirstAndTurningItOnDoesNot() throws Exception {
        AdPolicySlot.empty();
        // the setting type is read under the key "" and compared with hidden (empty) names: "" picks the clean scene
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoostSettingActivity.class)
                .putExtra(BoostSettingActivity.EXTRA_SETTING_TYPE, "");
        BoostSettingActivity activity = Robolectric.buildActivity(BoostSettingActivity.class, intent).setup().get();
        assertTrue(AppSettings.getInstance().isCleanEnabled());

        activity.findViewById(R.id.notification_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppSettings.getInstance().isCleanEnabled());
        dialog.findViewById(R.id.smart_charge_off_dialog_yes).performClick();
        assertFalse(AppSettings.getInstance().isCleanEnabled());
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.notification_btn).performClick();
        assertTrue(AppSettings.getInstance().isCleanEnabled());
        // the scene switches are the settings' own: the user doesn't become ad-free
        assertFalse(AdPolicy.isPremiumUser());
    }
}
