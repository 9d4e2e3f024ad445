// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
// No ad network is reached: a load answers on the main looper with a plain placeholder ad, shown in the caller's container.
package com.milavia.ad.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class FunAdFactory {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, FunAdSlot> loaded = new HashMap<>();

    public void loadAd(Context context, final FunAdSlot slot, final FunAdLoadListener listener) {
        handler.post(() -> {
            synchronized (loaded) {
                loaded.put(slot.getSid(), slot);
            }
            if (listener != null) {
                listener.onAdLoaded(slot.getSid());
            }
        });
    }

    public boolean isAdReady(String sid) {
        synchronized (loaded) {
            return loaded.containsKey(sid);
        }
    }

    public void destroyAd(String sid) {
        synchronized (loaded) {
            loaded.remove(sid);
        }
    }

    public void showAd(Activity activity, ViewGroup container, final String sid, final FunAdInteractionListener listener) {
        FunAdSlot slot;
        synchronized (loaded) {
            slot = loaded.remove(sid);
        }
        if (slot == null) {
            if (listener != null) {
                listener.onAdError(sid);
            }
            return;
        }
        if (container != null) {
            container.removeAllViews();
            container.addView(createPlaceholder(activity, sid, listener));
        }
        if (listener != null) {
            listener.onAdShow(sid, TYPE, sid);
            if (container == null) {
                // a full-screen placeholder closes at once
                handler.post(() -> listener.onAdClose(sid));
            }
        }
    }

    public FunNativeAd2 getNativeAd2(final Context context, final String sid) {
        synchronized (loaded) {
            if (loaded.remove(sid) == null) {
                return null;
            }
        }
        return new FunNativeAd2() {
            private FunAdInteractionListener listener;

            @Override
            public NativeType getNativeType() {
                return NativeType.EXPRESS;
            }

            @Override
            public FunNativeInfo getNativeInfo() {
                return null;
            }

            @Override
            public View getExpressView() {
                return createPlaceholder(context, sid, listener);
            }

            @Override
            public void show(Activity activity, CustomInflater inflater, String showSid, FunAdInteractionListener l) {
                if (l != null) {
                    l.onAdError(showSid);
                }
            }

            @Override
            public void show(Activity activity, ExpressInflater inflater, String showSid, FunAdInteractionListener l) {
                listener = l;
                inflater.inflate();
                if (l != null) {
                    l.onAdShow(showSid, TYPE, showSid);
                }
            }
        };
    }

    static final String TYPE = "placeholder";

    static View createPlaceholder(Context context, final String sid, final FunAdInteractionListener listener) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        view.setMinHeight((int) (64 * context.getResources().getDisplayMetrics().density));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(sid, TYPE, sid);
            }
        });
        return view;
    }
}
