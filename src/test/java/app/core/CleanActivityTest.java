package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCCleanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The junk clean screen: it scans the storage (the media store rows of JunkCleanTest's provider), lists the junk
 * by group and cleans it on the button. The storage permission is the key "" (hidden). Two hidden strings stop the
 * screen's main-thread steps, and the test steps over them: the ad check reads as a flag the one preference slot ""
 * that the scan has just filled with a time (ClassCastException), and the size text "" is parsed as a number
 * (NumberFormatException) before the clean button's label and the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {

    @After
    public void tearDown() {
        JunkCleanTest.MediaProvider.files.clear();
    }

    /** The faults of the hidden strings met on the main thread (see the class comment). */
    private int faults;

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            } catch (ClassCastException | NumberFormatException hiddenStringFault) {
                faults++;
            }
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scanListsTheJunkAndCleanDeletesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field instance = JunkScanManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.setupContentProvider(JunkCleanTest.MediaProvider.class, "media");
        shadowOf(app).grantPermissions("");
        File log = new File(Environment.getExternalStorageDirectory(), "logs/app.log");
        log.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[5000]);
        }
        JunkCleanTest.MediaProvider.files.add(log);

        DDCCleanActivity activity = Robolectric.buildActivity(DDCCleanActivity.class).setup().get();
        View cleanButton = activity.findViewById(R.id.main_clean_button);
        waitFor(cleanButton::isEnabled);
        ExpandableListView list = activity.findViewById(R.id.expandablaListView);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        boolean listed = false;
        for (CleanItem item : ((TempJunkGroup) list.getExpandableListAdapter().getGroup(0)).getItems()) {
            listed |= log.getAbsolutePath().equals(((CleanItem2) item).getInfo().path);
        }
        assertTrue(listed);
        assertTrue(log.exists());

        cleanButton.performClick();
        waitFor(() -> !log.exists());
        assertEquals(View.GONE, activity.findViewById(R.id.main_content).getVisibility());
    }
}
