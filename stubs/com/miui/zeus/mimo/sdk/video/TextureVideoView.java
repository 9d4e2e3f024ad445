// Stand-in for the Xiaomi MiMo ad SDK (com.miui.zeus.mimo.sdk; no registry serves it): called members only.
package com.miui.zeus.mimo.sdk.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/** The SDK's video view, handed on to the platform VideoView; the volume is applied to its player once prepared. */
public class TextureVideoView extends VideoView {
    private MediaPlayer player;
    private float volume = 1f;

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(mp -> {
            player = mp;
            mp.setVolume(volume, volume);
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    /** Resumes playback. */
    public void e() {
        start();
    }
}
