package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils2 {

    private static Handler mainHandler;
    private static Handler workerHandler;
    private static HandlerThread workerThread;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        workerThread = new HandlerThread(StringDecoder.decode(""));
        workerThread.setPriority(3);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    public static void assertNotOnMainThread() {
        if (isMainThread()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public static void assertOnMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public static Handler getWorkerHandler() {
        return workerHandler;
    }

    public static Looper getWorkerLooper() {
        return workerThread.getLooper();
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    public static void postToMain(Runnable runnable) {
        if (CleanFlags.cleaning) {
            mainHandler.post(new RunnableWrapper(runnable));
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void postToMainDelayed(Runnable runnable, int timeout) {
        if (CleanFlags.cleaning) {
            mainHandler.postDelayed(new RunnableWrapper(runnable), timeout);
        } else {
            mainHandler.postDelayed(runnable, timeout);
        }
    }

    public static void postToWorker(Runnable runnable) {
        if (CleanFlags.cleaning) {
            workerHandler.post(new RunnableWrapper(runnable));
        } else {
            workerHandler.post(runnable);
        }
    }

    public static void postToWorkerDelayed(Runnable runnable, int delayMillis) {
        if (CleanFlags.cleaning) {
            workerHandler.postDelayed(new RunnableWrapper(runnable), delayMillis);
        } else {
            workerHandler.postDelayed(runnable, delayMillis);
        }
    }

    public static void postToWorkerFront(Runnable runnable) {
        if (CleanFlags.cleaning) {
            workerHandler.postAtFrontOfQueue(new RunnableWrapper(runnable));
        } else {
            workerHandler.postAtFrontOfQueue(runnable);
        }
    }
}
