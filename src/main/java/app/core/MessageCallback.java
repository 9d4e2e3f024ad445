package app.core;

import android.os.Message;

/**
 * Receives the messages of a MessageWorker on its thread.
 */
public interface MessageCallback {

    void onMessage(Message message);
}
