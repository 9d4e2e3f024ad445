package app.core;

import android.os.Looper;

public class LooperLoopTask implements Runnable {
    public final MessageLooperThread owner;

    public LooperLoopTask(MessageLooperThread owner) {
        this.owner = owner;
    }

    public static MessageLooperThread getOwner(LooperLoopTask looperLoopTask) {
        return looperLoopTask.owner;
    }

    @Override
    public void run() {
        Looper.prepare();
        MessageLooperThread.setLooper(this.owner, Looper.myLooper());
        this.owner.handler = new LooperMessageHandler(this);
        Looper.loop();
    }
}
