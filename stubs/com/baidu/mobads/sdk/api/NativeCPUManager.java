// Stand-in for the Baidu mobads SDK content feed (com.baidu.mobads.sdk.api; no registry serves it): called members only, no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** Loads pages of the content feed; the stand-in answers each page at once with plain placeholder news items. */
public class NativeCPUManager {

    public interface CPUAdListener {
        void onAdError(String reason, int errorCode);

        void onLpCustomEventCallBack(HashMap<String, Object> params, DataPostBackListener listener);

        void onAdLoaded(List<IBasicCPUData> ads);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onDisLikeAdClick(int index, String reason);
    }

    public interface DataPostBackListener {
    }

    private final CPUAdListener listener;
    private int pageSize = 10;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(final int pageIndex, final int channelId, boolean isRefresh) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<IBasicCPUData> items = new ArrayList<>();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            for (int i = 0; i < pageSize; i++) {
                items.add(newsItem("News " + pageIndex + "." + (i + 1), time));
            }
            listener.onAdLoaded(items);
        });
    }

    /** A news item: a title, an author and a time; other members answer empty. */
    private static IBasicCPUData newsItem(final String title, final String time) {
        return (IBasicCPUData) Proxy.newProxyInstance(IBasicCPUData.class.getClassLoader(),
                new Class<?>[]{IBasicCPUData.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTitle":
                            return title;
                        case "getType":
                            return "news";
                        case "getAuthor":
                            return "Feed";
                        case "getUpdateTime":
                            return time;
                        case "toString":
                            return title;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                    }
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    } else if (type == int.class) {
                        return 0;
                    } else if (type == long.class) {
                        return 0L;
                    } else if (type == double.class) {
                        return 0d;
                    }
                    return null;
                });
    }
}
