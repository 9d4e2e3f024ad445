package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils {

  private static Handler mainHandler = new Handler(Looper.getMainLooper());
  private static HandlerThread workerThread = new HandlerThread(StringDecoder.decode(""));
  private static Handler workerHandler;

  static {
    workerThread.setPriority(3);
    workerThread.start();
    workerHandler = new Handler(workerThread.getLooper());
  }

  /**
   * @throws IllegalStateException 如果不在主线程
   */
  public static void assertOnMainThread() {
    if (!isMainThread()) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
  }

  /**
   * @throws IllegalStateException 如果在主线程
   */
  public static void assertNotOnMainThread() {
    if (isMainThread()) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
  }

  public static void postToMain(Runnable runnable) {
    if (DebugFlag.isEnabled()) {
      mainHandler.post(new TimedRunnable2(runnable));
    } else {
      mainHandler.post(runnable);
    }
  }

  /**
   * 延迟提交到主线程
   */
  public static void postToMainDelayed(Runnable runnable, int delayMs) {
    if (DebugFlag.isEnabled()) {
      mainHandler.postDelayed(new TimedRunnable2(runnable), delayMs);
    } else {
      mainHandler.postDelayed(runnable, delayMs);
    }
  }

  /**
   * 将任务加入到工作线程队列的最前端
   */
  public static void postToWorkerFront(Runnable runnable) {
    if (DebugFlag.isEnabled()) {
      workerHandler.postAtFrontOfQueue(new TimedRunnable2(runnable));
    } else {
      workerHandler.postAtFrontOfQueue(runnable);
    }
  }

  public static void postToWorkerDelayed(Runnable runnable, int delayMs) {
    if (DebugFlag.isEnabled()) {
      workerHandler.postDelayed(new TimedRunnable2(runnable), delayMs);
    } else {
      workerHandler.postDelayed(runnable, delayMs);
    }
  }

  /**
   * 加入到工作线程队列
   */
  public static void postToWorker(Runnable runnable) {
    if (DebugFlag.isEnabled()) {
      workerHandler.post(new TimedRunnable2(runnable));
    } else {
      workerHandler.post(runnable);
    }
  }

  public static boolean isMainThread() {
    return Looper.getMainLooper().equals(Looper.myLooper());
  }

  public static Looper getWorkerLooper() {
    return workerThread.getLooper();
  }

  public static Handler getWorkerHandler() {
    return workerHandler;
  }
}
