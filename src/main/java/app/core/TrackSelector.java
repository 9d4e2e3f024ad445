package app.core;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Assertions;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class TrackSelector {
    @Nullable private InvalidationListener listener;
    @Nullable private BandwidthMeter bandwidthMeter;

    public final BandwidthMeter getBandwidthMeter() {
        return Assertions.checkNotNull(bandwidthMeter);
    }

    public final void init(InvalidationListener listener, BandwidthMeter bandwidthMeter) {
        this.listener = listener;
        this.bandwidthMeter = bandwidthMeter;
    }

    public final void invalidate() {
        if (listener != null) {
            listener.onInvalidate();
        }
    }

    public interface InvalidationListener {
        void onInvalidate();
    }

    public abstract TrackSelectorResult selectTracks(
            RendererCapabilities[] rendererCapabilities,
            TrackGroupArray trackGroups,
            MediaSource.MediaPeriodId mediaPeriodId,
            Timeline timeline)
            throws ExoPlaybackException;

    public abstract void setInfo(Object info);
}
