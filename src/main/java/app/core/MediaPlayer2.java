package app.core;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import java.util.Map;

public abstract class MediaPlayer2 {
    public  PlayerListener listener;

    public abstract void prepareAsync();

    public abstract void stop();

    public abstract void release();

    public abstract int getState();

    public abstract void setSpeed(float speed);

    public abstract void setVolume(float left, float right);

    public abstract void seekTo(long position);

    public abstract void setDataSource(AssetFileDescriptor descriptor);

    public abstract void setSurface(Surface surface);

    public  void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public abstract void setDataSourceWithHeaders(String url, Map<String, String> headers);

    public abstract void setLooping(boolean looping);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract float getVolume();

    public abstract long getBufferedPosition();

    public abstract void start();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void reset();

    public abstract interface PlayerListener {
        void onPrepared();

        void onVideoSizeChanged(int width, int height);

        void onCompletion();

        void onError(int what, int extra);

        void onSeekComplete();
    }
}
