package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PackageStoreTest {
    private final MockWebServer server = new MockWebServer();
    private final CountDownLatch finished = new CountDownLatch(2);
    private final TaskCallback callback = new TaskCallback() {
        @Override
        public void onScheduled(Context context, DownloadTask task, long offset) {
        }

        @Override
        public void onCancelled(Context context, DownloadTask task, long bytesSoFar) {
        }

        @Override
        public void onPayload(Context context, DownloadTask task, byte[] data) {
            finished.countDown();
        }
    };

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void runsTheQueuedDownloadsOneAtATime() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        String base = server.url("/").toString();
        DownloadLauncher.TaskInfo first = new DownloadLauncher.TaskInfo(base, "first", null, 0, callback);
        DownloadLauncher.TaskInfo second = new DownloadLauncher.TaskInfo(base, "second", null, 0, callback);
        PackageStore queue = PackageStore.getPrimary();

        assertFalse(queue.enqueue(base + "other", first));
        assertTrue(queue.enqueue(base + "first", first));
        assertFalse(queue.enqueue(base + "first", first));
        assertTrue(queue.enqueue(base + "second", second));
        assertTrue(queue.activate());

        assertTrue(finished.await(10, TimeUnit.SECONDS));
        assertEquals("/first", server.takeRequest().getPath());
        assertEquals("/second", server.takeRequest().getPath());
        assertTrue(queue.isIdle());
    }
}
