package app.core;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;

public final class StandaloneMediaClock implements MediaClock {
    private final Clock clock;
    private long lastUpdateTimeMs;
    private boolean started;
    private long positionUs;
    private PlaybackParameters playbackParameters;

    public StandaloneMediaClock(Clock clock) {
        this.clock = clock;
        this.playbackParameters = PlaybackParameters.DEFAULT;
    }

    public void resetPosition(long positionUs) {
        this.positionUs = positionUs;
        if (this.started) {
            this.lastUpdateTimeMs = this.clock.elapsedRealtime();
        }
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return this.playbackParameters;
    }

    public void start() {
        if (!this.started) {
            this.lastUpdateTimeMs = this.clock.elapsedRealtime();
            this.started = true;
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (this.started) {
            resetPosition(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    public void stop() {
        if (this.started) {
            resetPosition(getPositionUs());
            this.started = false;
        }
    }

    @Override
    public long getPositionUs() {
        long positionUs = this.positionUs;
        if (!this.started) {
            return positionUs;
        }
        long elapsedRealtime = this.clock.elapsedRealtime() - this.lastUpdateTimeMs;
        return positionUs + (this.playbackParameters.speed == 1.0f ? com.google.android.exoplayer2.C.msToUs(elapsedRealtime) : this.playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedRealtime));
    }
}
