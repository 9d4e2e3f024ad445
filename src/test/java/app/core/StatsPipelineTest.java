package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Queue;

@RunWith(RobolectricTestRunner.class)
public class StatsPipelineTest {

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
}
