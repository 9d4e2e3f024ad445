package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCLockSetActivity;
import com.app.booster.ui.activity.DDCLockSettingActivity;
import com.app.booster.ui.activity.DDCLockVerifyActivity;
import com.app.booster.ui.activity.DDCLockerAnswerSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {

    @Test
    public void securityAnswerIsSetThenRecoversTheCode() {
        Activity set = Robolectric.buildActivity(DDCLockerAnswerSetActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.answer_text)).setText("Rex");
        set.findViewById(R.id.answer_ok).performClick();
        assertNotNull(BoostSettings.loadPending());
        assertTrue(set.isFinishing());

        Intent recover = new Intent(RuntimeEnvironment.getApplication(), DDCLockerAnswerSetActivity.class)
                .putExtra("", true);
        Activity ask = Robolectric.buildActivity(DDCLockerAnswerSetActivity.class, recover).setup().get();
        ((EditText) ask.findViewById(R.id.answer_text)).setText("Max");
        ask.findViewById(R.id.answer_ok).performClick();
        assertEquals(ask.getString(R.string.lock_answer_wrong),
                ((TextView) ask.findViewById(R.id.answer_tip)).getText().toString());
        ((EditText) ask.findViewById(R.id.answer_text)).setText("Rex");
        ask.findViewById(R.id.answer_ok).performClick();
        assertEquals(DDCLockSetActivity.class.getName(),
                shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ask.isFinishing());
    }

    @Test
    public void settingsChooseTheRelockModeAndVerifyBeforeAChange() {
        SettingsStore.getInstance().removeValue("");
        Activity activity = Robolectric.buildActivity(DDCLockSettingActivity.class).setup().get();
        activity.findViewById(R.id.lock_mode_30).performClick();
        assertEquals(3, SettingsStore.getInstance().getMode());
        activity.findViewById(R.id.lock_change_password).performClick();
        assertEquals(DDCLockVerifyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
