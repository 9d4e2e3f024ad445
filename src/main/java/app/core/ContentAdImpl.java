package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galtedor.adsdk.content.ContentAd;

/**
 * galtedor 内容广告的实现: 加载后回调内容页
 */
public class ContentAdImpl {
    private final String slotId;
    private final ContentAd.ContentListener listener;

    public ContentAdImpl(Context context, String appId, String slotId, ContentAd.ContentListener listener) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPageLoaded(new ContentPage(slotId));
            }
        });
    }
}
