package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.widget.ListView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCGuideDialogActivity;
import com.app.booster.ui.activity.DDCPermissionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PermissionRepairTest.WallpaperShadow.class)
public class PermissionRepairTest {

    /** Robolectric's own wallpaper shadow names an SDK 36 class and fails to load on SDK 35; this one takes the bitmap. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        @Implementation
        protected void setBitmap(Bitmap bitmap) {
        }
    }

    @Test
    public void listsTheMissingPermissionsAndARepairOpensTheSettingsWithTheGuide() {
        // the stores are app-wide singletons that earlier tests may have written to
        PrefsStore.getInstance().putBoolean("", false);
        AppPrefs2.setConsent(false);
        DDCPermissionActivity page = Robolectric.buildActivity(DDCPermissionActivity.class).setup().get();
        ListView list = page.findViewById(R.id.lv_permission);
        // storage, wallpaper, notification access, contacts, location and auto start: none granted yet
        assertEquals(6, list.getAdapter().getCount());

        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_permission_repair).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
        }
        assertTrue(started.toString(), started.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        assertTrue(started.toString(), started.contains(DDCGuideDialogActivity.class.getName()));
        // the wallpaper row repairs in place
        assertTrue(WallpaperHelper.isWallpaperSet());
    }
}
