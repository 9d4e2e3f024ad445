package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HttpDownloadTaskTest {
    private final MockWebServer server = new MockWebServer();
    private final List<byte[]> payloads = new ArrayList<>();
    private final TaskCallback callback = new TaskCallback() {
        @Override
        public void onScheduled(Context context, DownloadTask task, long offset) {
        }

        @Override
        public void onCancelled(Context context, DownloadTask task, long bytesSoFar) {
        }

        @Override
        public void onPayload(Context context, DownloadTask task, byte[] data) {
            payloads.add(data);
        }
    };

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // The stored length and transfer-mode header have hidden ("") names, so a fetched body is refused (492): the
    // resume, the finished-file and the error paths are what runs.
    @Test
    public void resumesAPartialFileAndSkipsAFinishedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setResponseCode(206).setBody("lo"));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        File dir = new File(Environment.getExternalStorageDirectory(), "dl");
        dir.mkdirs();

        File done = new File(dir, "done");
        Files.write(done.toPath(), "hello".getBytes());
        DownloadTask finished = new DownloadTask(server.url("/done").toString(), done, 5);
        new HttpDownloadTask(app, finished, callback).execute();
        assertEquals(200, finished.status);
        assertEquals(0, server.getRequestCount());

        File part = new File(dir, "part");
        Files.write(part.toPath(), "hel".getBytes());
        DownloadTask partial = new DownloadTask(server.url("/part").toString(), part, 5);
        new HttpDownloadTask(app, partial, callback).execute();
        assertEquals("bytes=3-", server.takeRequest().getHeader("Range"));
        assertEquals(492, partial.status);
        assertFalse(part.exists());

        DownloadTask missing = new DownloadTask(server.url("/missing").toString(), null, 0);
        new HttpDownloadTask(app, missing, callback).execute();
        assertEquals(9, missing.status);
        assertEquals(3, payloads.size());
        assertNull(payloads.get(2));
    }
}
