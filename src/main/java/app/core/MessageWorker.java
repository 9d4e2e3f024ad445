package app.core;

import android.os.Message;

/**
 * A thread with its own looper that hands the messages sent to it to a callback until stopped.
 */
public interface MessageWorker {

    boolean sendMessage(Message message);

    boolean isRunning();

    boolean start(MessageCallback callback);

    void stop();
}
