package app.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.galtedor.adsdk.banner.BannerAdView;

/**
 * galtedor 横幅广告的实现: 加载后把广告视图放进 BannerAdView
 */
public class BannerAdImpl {
    private final BannerAdView adView;
    private final Context context;
    private final int width;
    private final int height;
    private final BannerAdView.BannerAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public BannerAdImpl(BannerAdView adView, Context context, String appId, String slotId, int width, int height,
                        BannerAdView.BannerAdListener listener) {
        this.adView = adView;
        this.context = context;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            View banner = GaltedorAdView.create(context);
            banner.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            });
            adView.removeAllViews();
            adView.addView(banner, new FrameLayout.LayoutParams(width, height));
            if (listener != null) {
                listener.onADReceive();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        adView.removeAllViews();
    }

    public void setBackground(boolean transparent) {
        adView.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
    }
}
