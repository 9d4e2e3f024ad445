package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCAntivirusResultActivity;
import com.app.booster.ui.activity.DDCScanAntivirusActivity;
import com.app.booster.ui.activity.DDCScanAntivirusRiskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {

    static void install(String name, String installer) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(pm).installPackage(info);
        if (installer != null) {
            pm.setInstallerPackageName(name, installer);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sideloadedAppsAndApkFilesAreRisksThatTheRiskListResolves() throws Exception {
        install("com.example.sideloaded", null);
        install("com.example.fromstore", "com.android.vending");
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/game.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();

        Activity scan = Robolectric.buildActivity(DDCScanAntivirusActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(scan).getNextStartedActivity();
        }
        assertEquals(DDCScanAntivirusRiskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, AppPrefs.getInstance().getInt(ScanAntivirusActivity.KEY_RISK_COUNT, 0));
        String risks = AppPrefs.getInstance().getString(ScanAntivirusActivity.KEY_RISKS, "");
        assertTrue(risks.contains("com.example.sideloaded"));
        assertFalse(risks.contains("com.example.fromstore"));
        List<RiskEntry> files = (List<RiskEntry>) next.getSerializableExtra("");
        assertEquals(apk.getPath(), files.get(0).name);

        Activity list = Robolectric.buildActivity(DDCScanAntivirusRiskActivity.class, next).setup().get();
        list.findViewById(R.id.media_list_delete).performClick();
        assertFalse(apk.exists());
        assertEquals(DDCAntivirusResultActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AppPrefs.getInstance().getInt(ScanAntivirusActivity.KEY_RISK_COUNT, -1));

        Activity result = Robolectric.buildActivity(DDCAntivirusResultActivity.class).setup().get();
        assertEquals(1, ((LinearLayout) result.findViewById(R.id.antivirus_cards)).getChildCount());
    }
}
