package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.app.booster.R;
import com.app.booster.ui.activity.DDCCleanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

/**
 * The junk clean screen: its scan animation starts the scan of the storage (the media store rows of JunkCleanTest's
 * provider), the screen lists the junk by group and cleans it on the button; back during the scan asks before it
 * stops the scan. The storage permission is the key "" (hidden). Hidden strings stop some of the screen's
 * main-thread steps, and the test asserts each stop at its step: the ad checks read as a flag the one preference
 * slot "" that the scan has just filled with its start time (ClassCastException), and the size numbers "" are parsed
 * (NumberFormatException) by the live size counter and by the clean button's label.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {

    private final Executor lottieExecutor = LottieTask.EXECUTOR;
    /** Holds the scan on its thread, at the media store. */
    private final CountDownLatch scanGate = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        // Lottie parses the layout's placeholder animation on the calling thread, so that it is there at once
        LottieTask.EXECUTOR = Runnable::run;
        JunkCleanTest.MediaProvider.gate = scanGate;
        Field instance = JunkScanManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.setupContentProvider(JunkCleanTest.MediaProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // AdPolicy's keys are all the hidden "": the one slot holds the ad-free flag that the ad loaders read
        AdPolicySlot.shareThisTestsFile();
        AdPolicy.setPremiumUser(false);
    }

    @After
    public void tearDown() throws Exception {
        scanGate.countDown();
        JunkCleanTest.MediaProvider.gate = null;
        JunkCleanTest.MediaProvider.files.clear();
        LottieTask.EXECUTOR = lottieExecutor;
        AdPolicySlot.empty(); // the scan's start time stays in AdPolicy's slot, which outlives the test
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs the main looper, the scan working on its own thread, until a step stops on a hidden string. */
    private static <T extends Throwable> T runUntilStop(Class<T> type) {
        return assertThrows(type, () -> waitFor(() -> false));
    }

    /** True when the stop happened in the screen's step {@code method}. */
    private static boolean stoppedIn(String method, Throwable stop) {
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().equals(CleanActivity.class.getName()) && frame.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the screen and shows its scan animation, which Robolectric's window never does: the animation's start
     * starts the scan, and the scan's ad preload stops.
     */
    private static DDCCleanActivity openAndPlay() {
        DDCCleanActivity activity = Robolectric.buildActivity(DDCCleanActivity.class).setup().get();
        LottieAnimationView scanAnimation = activity.findViewById(R.id.scan_animation);
        assertFalse(scanAnimation.isAnimating());
        ClassCastException stop = assertThrows(ClassCastException.class,
                () -> scanAnimation.getDrawable().setVisible(true, false));
        assertTrue(stoppedIn("loadAds", stop));
        assertTrue(scanAnimation.isAnimating());
        // the screen's own start after half a second finds the animation playing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    @Test
    public void scanListsTheJunkAndCleanDeletesIt() throws Exception {
        File log = new File(Environment.getExternalStorageDirectory(), "logs/app.log");
        log.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[5000]);
        }
        JunkCleanTest.MediaProvider.files.add(log);

        DDCCleanActivity activity = openAndPlay();
        scanGate.countDown();
        // the live size counter stops at each size the scan reports, then the scan's end at the button's label
        NumberFormatException stop = runUntilStop(NumberFormatException.class);
        assertTrue(stoppedIn("animateSizeTo", stop));
        while (stoppedIn("animateSizeTo", stop)) {
            stop = runUntilStop(NumberFormatException.class);
        }
        assertTrue(stoppedIn("refreshCleanButton", stop));
        View cleanButton = activity.findViewById(R.id.main_clean_button);
        assertTrue(cleanButton.isEnabled());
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

    @Test
    public void backDuringTheScanAsksAndStopsIt() {
        // once the intro is marked seen, the ad policy reads no device token from the slot ""
        AppPrefs2.getInstance().markIntroSeen();
        DDCCleanActivity activity = openAndPlay();
        LottieAnimationView scanAnimation = activity.findViewById(R.id.scan_animation);

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(JunkScanManager.getInstance().getScanner(false).isCancelled());
        assertFalse(scanAnimation.isAnimating());
        assertTrue(activity.isFinishing());
    }
}
