package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.galtedor.adsdk.video.FullVideoAd;

/**
 * galtedor 全屏视频广告的实现: 加载后缓存, 展示为全屏广告, 用户关闭后算播放完成
 */
public class FullVideoAdImpl {
    private final FullVideoAd.FullVideoListener listener;
    private boolean mute;
    private boolean cached;

    public FullVideoAdImpl(Context context, String appId, String slotId, int orientation,
                           FullVideoAd.FullVideoListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            cached = true;
            if (listener != null) {
                listener.onADCached();
            }
        });
    }

    public void show(Context context) {
        if (!cached) {
            if (listener != null) {
                listener.onADError(-1);
            }
            return;
        }
        cached = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = GaltedorAdView.create(context);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onADClick();
            }
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onVideoComplete();
                listener.onADClose();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onADShow();
        }
    }
}
