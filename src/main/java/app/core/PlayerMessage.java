package app.core;

import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Assertions;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Defines a player message which can be sent to a {@link Target2}.
 */
public final class PlayerMessage {

    /** A target for messages. */
    public interface Target2 {
        /**
         * Handles a message delivered to the target.
         * @param messageType The message type.
         * @param payload The message payload.
         * @throws ExoPlaybackException If an error occurred whilst handling the message.
         */
        void handleMessage(int messageType, @Nullable Object payload) throws ExoPlaybackException;
    }

    /** A sender for messages. */
    public interface Sender {

        /** Called when a message is sent. */
        void onMessageSent(PlayerMessage message);
    }

    private final Sender sender;
    private final Target2 target;
    private final Timeline timeline;

    private int type;
    @Nullable private Object payload;
    private Handler handler;
    private int windowIndex;
    private long positionMs;
    private boolean deleteAfterDelivery;
    private boolean sent;
    private boolean processed;
    private boolean done;
    private boolean canceled;

    /**
     * Creates a new message.
     *
     * @param sender A sender for the message.
     * @param target A target for the message.
     * @param timeline A timeline used when setting the position.
     * @param defaultWindowIndex A default window index used if the window index is not set
     *     explicitly.
     * @param defaultHandler A default handler used to deliver the message.
     */
    public PlayerMessage(
            Sender sender,
            Target2 target,
            Timeline timeline,
            int defaultWindowIndex,
            Handler defaultHandler) {
        this.sender = sender;
        this.target = target;
        this.timeline = timeline;
        this.handler = defaultHandler;
        this.windowIndex = defaultWindowIndex;
        this.positionMs = C.TIME_UNSET;
        this.deleteAfterDelivery = true;
    }

    /** Returns the target of the message. */
    public Target2 getTarget() {
        return target;
    }

    /** Returns the timeline used for setting the position. */
    public Timeline getTimeline() {
        return timeline;
    }

    /** Returns the message type. */
    public int getType() {
        return type;
    }

    /** Sets the message type. */
    public PlayerMessage setType(int messageType) {
        Assertions.checkState(!sent);
        this.type = messageType;
        return this;
    }

    /** Returns the message payload forwarded to the target. */
    @Nullable
    public Object getPayload() {
        return payload;
    }

    /**
     * Sets the message payload forwarded to the target.
     *
     * @param payload The message payload.
     * @return This message.
     */
    public PlayerMessage setPayload(@Nullable Object payload) {
        Assertions.checkState(!sent);
        this.payload = payload;
        return this;
    }

    /** Returns the handler the message is delivered on. */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Sets the handler the message is delivered on.
     *
     * @param handler A {@link Handler}.
     * @return This message.
     */
    public PlayerMessage setHandler(Handler handler) {
        Assertions.checkState(!sent);
        this.handler = handler;
        return this;
    }

    /** Returns the position in the window, in milliseconds, at which the message will arrive. */
    public long getPositionMs() {
        return positionMs;
    }

    /** Returns the index of the window in which the message will arrive. */
    public int getWindowIndex() {
        return windowIndex;
    }

    /**
     * Sets the position in the given window at which the message will be delivered.
     *
     * @param windowIndex The window index.
     * @param positionMs The position in the window at which the message will be delivered, in milliseconds.
     * @return This message.
     */
    public PlayerMessage setPosition(int windowIndex, long positionMs) {
        Assertions.checkState(!sent);
        Assertions.checkArgument(positionMs != C.TIME_UNSET);
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            throw new IllegalSeekPositionException(timeline, windowIndex, positionMs);
        }
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        return this;
    }

    /**
     * Sets the position in the current window at which the message will be delivered.
     *
     * @param positionMs The position in the window at which the message will be delivered, in milliseconds.
     * @return This message.
     */
    public PlayerMessage setPositionMs(long positionMs) {
        Assertions.checkState(!sent);
        this.positionMs = positionMs;
        return this;
    }

    /** Returns whether the message will be deleted after delivery. */
    public boolean isDeleteAfterDelivery() {
        return deleteAfterDelivery;
    }

    /**
     * Sets whether the message will be deleted after delivery.
     *
     * @param deleteAfterDelivery Whether the message will be deleted after delivery.
     * @return This message.
     */
    public PlayerMessage setDeleteAfterDelivery(boolean deleteAfterDelivery) {
        Assertions.checkState(!sent);
        this.deleteAfterDelivery = deleteAfterDelivery;
        return this;
    }

    // Service methods.

    /**
     * Marks the message as processed and wakes up threads waiting for it.
     *
     * @param isDelivered Whether the message has been delivered to its target.
     */
    public synchronized void markProcessed(boolean isDelivered) {
        this.processed |= isDelivered;
        done = true;
        notifyAll();
    }

    /**
     * Sends the message through its {@link Sender}.
     *
     * @return This message.
     */
    public PlayerMessage send() {
        Assertions.checkState(!sent);
        if (positionMs == C.TIME_UNSET) {
            Assertions.checkArgument(deleteAfterDelivery);
        }
        sent = true;
        sender.onMessageSent(this);
        return this;
    }

    /**
     * Blocks the current thread until the message is processed.
     *
     * @return Whether the delivery was successful.
     * @throws InterruptedException If the current thread is interrupted while waiting.
     */
    public synchronized boolean waitUntilProcessed() throws InterruptedException {
        Assertions.checkState(sent);
        Assertions.checkState(handler.getLooper().getThread() != Thread.currentThread());
        while (!done) {
            wait();
        }
        return processed;
    }

    /**
     * Cancels sending the message.
     *
     * @return This message.
     */
    public synchronized PlayerMessage cancel() {
        Assertions.checkState(sent);
        canceled = true;
        markProcessed(/* isDelivered= */ false);
        return this;
    }

    /** Returns whether the message is canceled. */
    public synchronized boolean isCanceled() {
        return canceled;
    }
}
