package app.core;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An audio processor that trims a set number of frames from the start and end of audio.
 */
public final class AudioTrimmer extends BaseAudioProcessor {

    /**
     * Bytes per output sample.
     */
    private static final int OUTPUT_BYTES_PER_SAMPLE = 2;

    private byte[] pendingBuffer;

    private int trimStartFrames;

    private int trimEndFrames;

    /**
     * Sets the number of frames to trim from the start and end of audio passed to this audio trimmer.
     *
     * @param trimStartFrames The number of audio frames to trim from the start of audio passed to this
     *     audio trimmer.
     * @param trimEndFrames The number of audio frames to trim from the end of audio passed to this audio trimmer.
     */
    public void setTrimFrames(int trimStartFrames, int trimEndFrames) {
        this.trimStartFrames = trimStartFrames;
        this.trimEndFrames = trimEndFrames;
    }


    public long getOutputFrameCount() {
        return outputFrameCount;
    }


    public void resetOutputFrameCount() {
        outputFrameCount = 0;
    }

    // BasePcmProcessor implementation.

    private long outputFrameCount;

    private boolean isActive;

    private int remainingSkipFrames;

    private int pendingByteCount;

    public AudioTrimmer() {
        pendingBuffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        isActive = true;
        return trimStartFrames != 0
                || trimEndFrames != 0 ? inputAudioFormat : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        return super.isEnded() && pendingByteCount == 0;
    }

    @Override
    public ByteBuffer getOutput() {
        if (super.isEnded() && pendingByteCount > 0) {
            // Input has ended, so the held-back bytes are output now.
            ((Buffer) replaceOutputBuffer(pendingByteCount).put(pendingBuffer, 0, pendingByteCount)).flip();
            pendingByteCount = 0;
        }
        return super.getOutput();
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }

        // Trim any bytes from the input buffer from the beginning.
        int bytesToTrim = Math.min(remaining, remainingSkipFrames);
        outputFrameCount += bytesToTrim / inputAudioFormat.bytesPerFrame;
        remainingSkipFrames -= bytesToTrim;
        ((Buffer) inputBuffer).position(position + bytesToTrim);
        if (remainingSkipFrames > 0) {
            // Bytes are still left to trim from later input.
            return;
        }

        // Output everything except the last bytes, which are held back in the pending buffer.
        int bytesToOutput = remaining - bytesToTrim;
        int inputPlusPendingSubsampleCount = pendingByteCount + bytesToOutput;
        int pendingOutputBytes = inputPlusPendingSubsampleCount - pendingBuffer.length;
        ByteBuffer replacementOutputBuffer = replaceOutputBuffer(pendingOutputBytes);
        int pendingBytesToOutput = Util.constrainValue(pendingOutputBytes, /* min= */ 0, pendingByteCount);
        replacementOutputBuffer.put(pendingBuffer, 0, pendingBytesToOutput);
        int inputBytesToOutput = Util.constrainValue(
                pendingOutputBytes - pendingBytesToOutput, /* min= */ 0, bytesToOutput);
        ((Buffer) inputBuffer).limit(inputBuffer.position() + inputBytesToOutput);
        replacementOutputBuffer.put(inputBuffer);
        ((Buffer) inputBuffer).limit(limit);

        int pendingBytesRemaining = bytesToOutput - inputBytesToOutput;
        pendingByteCount -= pendingBytesToOutput;
        System.arraycopy(pendingBuffer, pendingBytesToOutput, pendingBuffer, 0, pendingByteCount);
        inputBuffer.get(pendingBuffer, pendingByteCount, pendingBytesRemaining);
        pendingByteCount += pendingBytesRemaining;
        ((Buffer) replacementOutputBuffer).flip();
    }

    @Override
    public void onFlush() {
        if (isActive) {
            isActive = false;
            pendingBuffer = new byte[trimEndFrames * inputAudioFormat.bytesPerFrame];
            remainingSkipFrames = trimStartFrames * inputAudioFormat.bytesPerFrame;
        }
        pendingByteCount = 0;
    }

    @Override
    public void onQueueEndOfStream() {
        if (isActive) {
            // The held-back bytes are counted as trimmed frames.
            if (pendingByteCount > 0) {
                outputFrameCount += pendingByteCount / inputAudioFormat.bytesPerFrame;
            }
            pendingByteCount = 0;
        }
    }

    @Override
    public void onReset() {
        pendingBuffer = Util.EMPTY_BYTE_ARRAY;
    }
}
