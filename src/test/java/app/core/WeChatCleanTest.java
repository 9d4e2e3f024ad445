package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.booster.R;
import com.shoveller.wxclean.ui.activity.DDCWXCleanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class WeChatCleanTest {

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void theDownloadsAndMomentsFoldersAreSizedAndCleaned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        // the app's bridge asks AdPolicy, which reads its shared hidden slot as a flag: empty it, as on a fresh install
        AdPolicySlot.empty();
        File[] left = new File(StoragePaths.OTHER_DIR).listFiles();
        for (int i = 0; left != null && i < left.length; i++) {
            left[i].delete();
        }
        File a = WxCleanEngineTest.file(StoragePaths.OTHER_DIR + "/a.doc", 400, 0);
        File b = WxCleanEngineTest.file(StoragePaths.OTHER_DIR + "/b.doc", 200, 0);
        // an account's moments folder, the scan group that ends last
        File c = WxCleanEngineTest.file(StoragePaths.ACCOUNT_ROOT_DIR + "/0123456789abcdef0123456789abcdef/c.jpg", 300, 0);

        // background work runs at once, so a category's size is read from its list as soon as it is asked
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        DDCWXCleanActivity activity = Robolectric.buildActivity(DDCWXCleanActivity.class).setup().get();
        View main = activity.findViewById(R.id.layout_main);
        ShortVideoCleanTest.idleUntil(() -> main.getVisibility() == View.VISIBLE);
        assertEquals("600", ((TextView) activity.findViewById(R.id.tv_other_size)).getText().toString());
        assertEquals("900", ((TextView) activity.findViewById(R.id.tv_trash_all)).getText().toString());
        assertTrue(activity.findViewById(R.id.bt_clean).isEnabled());

        activity.findViewById(R.id.bt_clean).performClick();
        ShortVideoCleanTest.idleUntil(() -> !a.exists() && !b.exists() && !c.exists());
        assertFalse(c.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // the result page that the app's own bridge (ResultAdRegistrar, registered at start) makes, shown in fl_ad
        ShortVideoCleanTest.idleUntil(() -> activity.adFragment != null && activity.adFragment.isResumed());
        assertTrue(activity.adFragment instanceof ResultFragment);
        View resultArea = activity.findViewById(R.id.fl_ad);
        assertEquals(View.VISIBLE, resultArea.getVisibility());
        assertEquals(resultArea, activity.adFragment.requireView().getParent());

        // the title bar's arrow leaves the result page
        activity.findViewById(R.id.main_title_left_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
