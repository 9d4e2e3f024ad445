package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.booster.app.BoostApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigSyncTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void okStoresTheSwitchesAndNotModifiedKeepsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // every key is the hidden "": {data: {switches: {enabled: ...}}}
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":{\"\":true}}}"));
        server.enqueue(new MockResponse().setResponseCode(304));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        ConfigSync.serverUrl = server.url("/").toString();
        ConsentManager.getInstance(app).setEnabled(false);
        assertTrue(BoostApplication.updateForegroundState());

        ConfigSync sync = new ConfigSync(app);
        assertTrue(sync.syncConfig());
        assertEquals("POST", server.takeRequest().getMethod());
        assertTrue(ConsentManager.getInstance(app).isEnabled());
        assertTrue(BoostApplication.isAdRestricted());
        assertEquals("{\"\":true}", ConfigStore.getInstance(app).getSwitches().toString());

        assertTrue(sync.syncConfig());
        assertTrue(ConsentManager.getInstance(app).isEnabled());
        assertFalse(sync.syncConfig());
    }
}
