package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageLooperThread implements MessageWorker {
    private Thread thread = null;
    private Runnable loopTask = null;
    private Looper looper = null;
    public Handler handler = null;
    private MessageCallback callback = null;
    private boolean running = false;
    private Object lock = null;
    private static final int MSG_QUIT = 4096;

    public static void setLooper(MessageLooperThread owner, Looper looper) {
        owner.looper = looper;
    }

    public static Looper getLooper(MessageLooperThread owner) {
        return owner.looper;
    }

    public static void resetOwner(MessageLooperThread owner) {
        owner.clear();
    }

    public static MessageCallback getCallback(MessageLooperThread owner) {
        return owner.callback;
    }

    public MessageLooperThread() {
        initialize();
    }

    private void clear() {
        synchronized (this.lock) {
            this.running = false;
            this.callback = null;
            this.thread = null;
        }
    }

    private void initialize() {
        this.lock = new Object();
        this.loopTask = new LooperLoopTask(this);
    }

    @Override
    public boolean sendMessage(Message message) {
        if (message == null) {
            return false;
        }
        return this.handler.sendMessage(message);
    }

    @Override
    public boolean isRunning() {
        boolean isRunning;
        synchronized (this.lock) {
            isRunning = this.running;
        }
        return isRunning;
    }

    @Override
    public boolean start(MessageCallback callback) {
        synchronized (this.lock) {
            if (this.running || callback == null) {
                return false;
            }
            this.running = true;
            this.callback = callback;
            this.thread = new Thread(this.loopTask);
            this.thread.start();
            return true;
        }
    }

    @Override
    public void stop() {
        Message message = new Message();
        message.what = MSG_QUIT;
        this.handler.sendMessage(message);
    }
}
