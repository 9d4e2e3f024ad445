package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SecurityReporterTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String gunzip(byte[] data, int offset, int length) throws Exception {
        return new String(HttpClient3.readAll(new GZIPInputStream(new ByteArrayInputStream(data, offset, length))));
    }

    @Test
    public void recordsGoOutFramedAndGzippedAndARefusalHoldsTheNextUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        AppConfig.serverUrl = server.url("/").toString();
        ChannelHelper.setChannelMode(3);
        ChannelHelper.setChannelName("test");
        SecurityReporter reporter = new SecurityReporter(app);
        SecurityReporter.PayloadSender sender = reporter.new PayloadSender(app);

        String records = "[{\"\":1}]";
        assertEquals(0, sender.send("target", records));
        byte[] body = server.takeRequest().getBody().readByteArray();
        int metaLength = ByteBuffer.wrap(body).getInt();
        assertTrue(gunzip(body, 4, metaLength).startsWith("{"));
        assertEquals(records, gunzip(body, 4 + metaLength, body.length - 4 - metaLength));
        assertTrue(ResponseCodes.isError(sender.send("target", records)));
        shadowOf(BackgroundHandler.getLooper()).idle();

        // the code asks for its connectivity service under the hidden name "": nothing stored, nothing to send
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext()))
                .setSystemService("", app.getSystemService(Context.CONNECTIVITY_SERVICE));
        assertTrue(reporter.reportIfAllowed());
        AppUtils.resetState(app);
        assertFalse(reporter.reportIfAllowed());
        assertEquals(2, server.getRequestCount());
    }
}
