package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StatsPipelineTest {

    @Before
    public void emptyTheSyncQueue() {
        // the sync manager outlives a test: each test looks at its own requests
        SyncManager.setPendingTasks(SyncManager.getShared(), new LinkedList());
    }

    @Test
    public void anEventGoesThroughTheReporterToTheSyncManagerWhichRetriesWhatItCannotStore() {
        Application app = RuntimeEnvironment.getApplication();
        Analytics2.getInstance(app).sendEvent("clean_done", "3");
        shadowOf(BackgroundHandler.getLooper()).idle();

        // the record table's SQL is hidden (""), so the store refuses it and the request waits for a retry
        Queue<?> pending = SyncManager.getPendingTasks(SyncManager.getShared());
        ReportRequest request = (ReportRequest) pending.peek();
        assertEquals(app.getPackageName() + ":clean_done", request.getKey());
        assertEquals("3", request.getValue());
        assertEquals(1, request.getAttempts());
    }

    @Test
    public void aSceneEventOfEventReporter2GoesOnToTheAnalytics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the screens' event names are hidden (""), which the reporter refuses: a named event shows the way
        EventReporter2.reportNamed("splash_ad", "pid7", "shown");
        ReportRequest request = null;
        for (int i = 0; i < 200 && request == null; i++) {
            TimeUnit.MILLISECONDS.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(BackgroundHandler.getLooper()).idle();
            for (Object pending : SyncManager.getPendingTasks(SyncManager.getShared())) {
                if ((app.getPackageName() + ":splash_ad").equals(((ReportRequest) pending).getKey())) {
                    request = (ReportRequest) pending;
                }
            }
        }
        assertNotNull(request);
        // the parameters' keys are hidden too: they share the one key "", which keeps the last value
        assertEquals("{\"\":\"pid7\"}", request.getValue());
    }
}
