package com.app.booster.ui.wifi.speedtest;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import app.core.NetUtils;
import app.core.StringDecoder;

/**
 * The network check's speed test: a ping, then a download and an upload against the speed-test server,
 * reported to SecurityScanActivity by broadcasts. The screen's broadcast actions and extra names are hidden
 * strings (StringDecoder.decode), so the service sends the same decoded forms.
 */
public class SpeedTestService extends Service {
    /** The speed-test server; a setting that points at this machine. */
    public static String serverUrl = "http://127.0.0.1:8080/speedtest";
    private static final int PINGS = 3;
    private static final int UPLOAD_BYTES = 512 * 1024;
    private static final long PROGRESS_EVERY_MS = 200;
    private final IBinder binder = new LocalBinder();
    private volatile boolean stopped;

    public class LocalBinder extends Binder {
        public SpeedTestService getSpeedTestService() {
            return SpeedTestService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Measures the server's answer time and reports a score with the network and server names. */
    public void startPing() {
        stopped = false;
        new Thread(() -> {
            try {
                long total = 0;
                for (int i = 0; i < PINGS; i++) {
                    long start = System.currentTimeMillis();
                    HttpURLConnection connection = open();
                    connection.setRequestMethod("HEAD");
                    connection.getResponseCode();
                    connection.disconnect();
                    total += System.currentTimeMillis() - start;
                }
                long latency = total / PINGS;
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), (int) Math.max(0, 100 - latency / 10));
                intent.putExtra(StringDecoder.decode(""), NetUtils.getNetworkCategory(this));
                intent.putExtra(StringDecoder.decode(""), new URL(serverUrl).getHost());
                sendBroadcast(intent);
            } catch (Exception e) {
                sendError();
            }
        }).start();
    }

    /** Downloads from the server, then uploads to it, reporting each phase's start, progress and speed. */
    public void startDownload() {
        stopped = false;
        new Thread(() -> {
            try {
                sendBroadcast(new Intent(StringDecoder.decode("")));
                long start = System.currentTimeMillis();
                long bytes = 0;
                long lastReport = start;
                HttpURLConnection download = open();
                try (InputStream in = download.getInputStream()) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while (!stopped && (read = in.read(buffer)) != -1) {
                        bytes += read;
                        if (System.currentTimeMillis() - lastReport >= PROGRESS_EVERY_MS) {
                            lastReport = System.currentTimeMillis();
                            sendSpeed(bytes, lastReport - start, -1);
                        }
                    }
                }
                download.disconnect();
                sendSpeed(bytes, System.currentTimeMillis() - start, System.currentTimeMillis() - start);

                sendBroadcast(new Intent(StringDecoder.decode("")));
                start = System.currentTimeMillis();
                HttpURLConnection upload = open();
                upload.setDoOutput(true);
                upload.setRequestMethod("POST");
                upload.setFixedLengthStreamingMode(UPLOAD_BYTES);
                byte[] chunk = new byte[16 * 1024];
                try (OutputStream out = upload.getOutputStream()) {
                    for (int sent = 0; sent < UPLOAD_BYTES && !stopped; sent += chunk.length) {
                        out.write(chunk);
                    }
                }
                upload.getResponseCode();
                upload.disconnect();
                long duration = System.currentTimeMillis() - start;
                sendSpeed(UPLOAD_BYTES, duration, duration);
            } catch (Exception e) {
                sendError();
            }
        }).start();
    }

    public void stopTests() {
        stopped = true;
    }

    private HttpURLConnection open() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        return connection;
    }

    /** A speed as value and unit; with a duration it is a phase's final speed, else a progress step. */
    private void sendSpeed(long bytes, long elapsedMs, long duration) {
        double mbps = bytes * 8 / 1000.0 / Math.max(1, elapsedMs);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), String.format(Locale.US, "%.1f", mbps));
        intent.putExtra(StringDecoder.decode(""), "Mbps");
        if (duration >= 0) {
            intent.putExtra(StringDecoder.decode(""), duration);
        }
        sendBroadcast(intent);
    }

    private void sendError() {
        if (!stopped) {
            sendBroadcast(new Intent(StringDecoder.decode("")));
        }
    }
}
