package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AdStatusManagerTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theChannelAsksUntilTheServerEnablesItAndAgainAfterAReset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        AppConfig.serverUrl = server.url("/").toString();

        AdStatusManager status = AdStatusManager.getInstance(app);
        // the code asks for its connectivity service under the hidden name "" (after the device id, read under that name too)
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext()))
                .setSystemService("", app.getSystemService(Context.CONNECTIVITY_SERVICE));
        String channel = status.getChannel();
        assertFalse(channel.isEmpty());
        for (int i = 0; i < 3; i++) {
            assertEquals(channel, status.getChannelOrRefresh());
            shadowOf(BackgroundHandler.getLooper()).idle();
        }
        // refused, then enabled: the third call asks no more
        assertEquals(2, server.getRequestCount());
        assertEquals("POST", server.takeRequest().getMethod());

        status.reset();
        status.getChannelOrRefresh();
        shadowOf(BackgroundHandler.getLooper()).idle();
        assertEquals(3, server.getRequestCount());
    }
}
