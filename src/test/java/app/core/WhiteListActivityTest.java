package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCWhiteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The junk whitelist screen lists the user's apps; ticking one puts it on the whitelist, unticking takes it off. */
@RunWith(RobolectricTestRunner.class)
public class WhiteListActivityTest {

    private void install(Application app, String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private ListView open() {
        ActivityController<DDCWhiteListActivity> controller = Robolectric.buildActivity(DDCWhiteListActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.white_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void tickingAnAppPutsItOnTheJunkWhitelist() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.zeta", "Zeta", false);
        install(app, "com.example.alpha", "Alpha", false);
        install(app, "com.example.system", "System", true);

        ListView list = open();
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals("Alpha", ((TextView) first.findViewById(R.id.tv_adding_ignored_app_name)).getText().toString());
        CheckBox check = first.findViewById(R.id.cb_adding_ignored_app_checkbox);
        assertFalse(check.isChecked());

        first.performClick();
        assertTrue(WhiteListManager.getInstance(app).isWhitelisted("com.example.alpha"));
        assertFalse(WhiteListManager.getInstance(app).isWhitelisted("com.example.zeta"));

        View again = open().getChildAt(0);
        CheckBox shown = again.findViewById(R.id.cb_adding_ignored_app_checkbox);
        assertTrue(shown.isChecked());
        shown.setChecked(false);
        assertFalse(WhiteListManager.getInstance(app).isWhitelisted("com.example.alpha"));
    }
}
