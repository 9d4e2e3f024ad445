package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCAppManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app manager screen. Its list of installed apps is read through AppTaskUtils.getInstance, whose type table
 * is queried under the hidden name "" and is refused, so the list stays loading; the uninstall button asks the user
 * to choose apps first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    @Test
    public void uninstallWithoutAChoiceAsksForOne() {
        DDCAppManagerActivity activity = Robolectric.buildActivity(DDCAppManagerActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_manager),
                ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        View uninstall = activity.findViewById(R.id.uninstall_apps);
        assertFalse(uninstall.isEnabled());
        activity.onClick(uninstall);
        assertEquals(activity.getString(R.string.uninstall_app_btn_non_tip), ShadowToast.getTextOfLatestToast());
    }
}
