package app.core;

import android.os.Handler;
import android.os.Message;

public class LooperMessageHandler extends Handler {
    public final LooperLoopTask loopTask;

    public LooperMessageHandler(LooperLoopTask loopTask) {
        this.loopTask = loopTask;
    }

    @Override
    public void handleMessage(Message message) {
        if (4096 == message.what) {
            MessageLooperThread.getLooper(LooperLoopTask.getOwner(this.loopTask)).quit();
            MessageLooperThread.resetOwner(LooperLoopTask.getOwner(this.loopTask));
        } else if (MessageLooperThread.getCallback(LooperLoopTask.getOwner(this.loopTask)) != null) {
            MessageLooperThread.getCallback(LooperLoopTask.getOwner(this.loopTask)).onMessage(message);
        }
    }
}
