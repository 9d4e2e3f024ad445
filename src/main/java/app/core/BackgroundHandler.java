package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class BackgroundHandler {
    private static final BackgroundHandler instance = new BackgroundHandler();
    private HandlerThread thread;
    private Handler handler;

    private BackgroundHandler() {
        thread = new HandlerThread(StringDecoder.decode(""), 10);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized void quit() {
        instance.handler.getLooper().quit();
    }

    public static synchronized boolean post(Runnable r) {
        return instance.handler.post(r);
    }

    public static synchronized boolean postDelayed(Runnable r, long delay) {
        return instance.handler.postDelayed(r, delay);
    }

    public static Looper getLooper() {
        return instance.handler.getLooper();
    }

    public static synchronized void removeCallback(Runnable r) {
        if (r != null) {
            instance.handler.removeCallbacks(r);
        }
    }
}
