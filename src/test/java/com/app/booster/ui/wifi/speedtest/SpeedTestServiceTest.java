package com.app.booster.ui.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestServiceTest {

    @Test
    public void pingsDownloadsAndUploadsAgainstTheConfiguredServer() throws Exception {
        AtomicLong uploaded = new AtomicLong();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/speedtest", exchange -> {
            String method = exchange.getRequestMethod();
            if (method.equals("POST")) {
                try (InputStream in = exchange.getRequestBody()) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        uploaded.addAndGet(read);
                    }
                }
                exchange.sendResponseHeaders(200, -1);
            } else if (method.equals("HEAD")) {
                exchange.sendResponseHeaders(200, -1);
            } else {
                exchange.sendResponseHeaders(200, 300_000);
                exchange.getResponseBody().write(new byte[300_000]);
            }
            exchange.close();
        });
        server.start();
        try {
            SpeedTestService.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/speedtest";
            Application app = RuntimeEnvironment.getApplication();
            SpeedTestService service = Robolectric.setupService(SpeedTestService.class);
            service.startPing();
            service.startDownload();
            for (int i = 0; i < 300 && uploaded.get() < 512 * 1024; i++) {
                Thread.sleep(10);
            }
            Thread.sleep(200);
            assertEquals(512 * 1024, uploaded.get());

            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            int phasesDone = 0;
            boolean serverNamed = false;
            for (Intent intent : sent) {
                Object value = intent.getExtras() == null ? null : intent.getExtras().get("");
                phasesDone += value instanceof Long ? 1 : 0;
                serverNamed |= "127.0.0.1".equals(value);
            }
            assertEquals(2, phasesDone);
            assertTrue(serverNamed);
        } finally {
            server.stop(0);
        }
    }
}
