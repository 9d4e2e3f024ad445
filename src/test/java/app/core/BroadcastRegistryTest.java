package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BroadcastRegistryTest {

    @Test
    public void dispatchesARegisteredActionUntilTheListenerLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        BroadcastRegistry.register(app, null);
        List<Intent> received = new ArrayList<>();
        BroadcastRegistry.Listener2 listener = received::add;
        assertTrue(BroadcastRegistry.registerAction(listener, "app.core.test.PING"));

        app.sendBroadcast(new Intent("app.core.test.PING"));
        app.sendBroadcast(new Intent("app.core.test.OTHER"));
        deliver();
        assertEquals(1, received.size());
        assertEquals("app.core.test.PING", received.get(0).getAction());

        BroadcastRegistry.unregister(listener);
        app.sendBroadcast(new Intent("app.core.test.PING"));
        deliver();
        assertEquals(1, received.size());
    }

    private static void deliver() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ThreadUtils.getWorkerLooper()).idle();
    }
}
