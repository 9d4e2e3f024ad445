package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.shoveller.wxclean.ui.activity.DDCShortVideoActivity;
import com.shoveller.wxclean.ui.activity.DDCShortVideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoCleanTest {

    static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theScanGroupsEachAppsVideosAndTheDetailPageDeletesTheChecked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        // the app's bridge asks AdPolicy, which reads its shared hidden slot as a flag: empty it, as on a fresh install
        AdPolicySlot.empty();
        File dir = new File(app.getCacheDir(), "videos/AppOne");
        File first = WxCleanEngineTest.file(dir + "/1.mp4", 300, 0);
        File second = WxCleanEngineTest.file(dir + "/2.mp4", 200, 0);
        StringPairTable.entries.clear();
        StringPairTable.entries.add(new Pair<>("AppOne", dir.getPath()));

        Robolectric.buildActivity(DDCShortVideoActivity.class).setup();
        idleUntil(() -> !CleanController.getInstance().getVideoGroups().isEmpty()
                && CleanController.getInstance().getVideoGroups().get(0).getItems().get(0).getFile().getPath().startsWith(dir.getPath()));
        VideoGroup group = CleanController.getInstance().getVideoGroups().get(0);
        assertEquals("AppOne", group.getName());
        assertEquals(500, group.getSize(false));

        // the list's row 0, as ShortVideoCleanActivity.onItemClick opens it
        Intent detail = new Intent(app, DDCShortVideoDetailActivity.class).putExtra(ShortVideoCleanActivity.EXTRA_ID, 0L);
        Activity page = Robolectric.buildActivity(DDCShortVideoDetailActivity.class, detail).setup().get();
        View delete = page.findViewById(R.id.media_list_delete);
        delete.performClick();
        idleUntil(() -> !delete.isEnabled());
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(CleanController.getInstance().getVideoGroups().get(0).getItems().isEmpty());
    }

    /** With ads on, the list's ad goes in a header of the list: the apps are listed and only the checked are cleaned. */
    @Test
    public void withAdsOnTheListFillsAndAnUncheckedAppSurvivesTheClean() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        AdPolicySlot.empty();
        ConsentManager.getInstance(app).setEnabled(true);
        File one = WxCleanEngineTest.file(app.getCacheDir() + "/listed/AppOne/1.mp4", 300, 0);
        File two = WxCleanEngineTest.file(app.getCacheDir() + "/listed/AppTwo/2.mp4", 200, 0);
        File three = WxCleanEngineTest.file(app.getCacheDir() + "/listed/AppTwo/3.mp4", 100, 0);
        StringPairTable.entries.clear();
        StringPairTable.entries.add(new Pair<>("AppOne", one.getParent()));
        StringPairTable.entries.add(new Pair<>("AppTwo", two.getParent()));

        Activity activity = Robolectric.buildActivity(DDCShortVideoActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.shortVideoLv);
        LottieAnimationView scan = activity.findViewById(R.id.scanningLottie);
        idleUntil(() -> scan.getComposition() != null && CleanController.getInstance().getVideoGroups().size() == 2);
        // the scan animation plays once its drawable is on screen, which Robolectric's window doesn't report
        scan.getDrawable().setVisible(true, false);
        idleUntil(() -> list.getAdapter().getCount() == 3 && list.getChildCount() == 3);
        assertEquals(1, list.getHeaderViewsCount());
        CheckBox appOne = null;
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("AppOne".equals(((TextView) row.findViewById(R.id.video_group_name)).getText().toString())) {
                appOne = row.findViewById(R.id.video_group_check);
            }
        }
        assertTrue(appOne.isChecked());
        appOne.performClick();

        // the videos go; then the size text, formatted with hidden patterns, is empty for the clean's counter
        View clean = activity.findViewById(R.id.shortvideo_clean_button);
        assertThrows(StringIndexOutOfBoundsException.class, clean::performClick);
        idleUntil(() -> !two.exists() && !three.exists());
        assertTrue(one.exists());
    }
}
