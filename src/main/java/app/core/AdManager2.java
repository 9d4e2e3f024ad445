package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/**
 * The bridge of the WeChat and short-video clean module: the app hands in its {@link AdCallback}
 * (see ResultAdRegistrar), through which the module's screens get their result pages, ads and events.
 */
public class AdManager2 {
    private static final AdManager2 instance = new AdManager2();
    private Context context;
    private AdCallback callback;

    public static AdManager2 getInstance() {
        return instance;
    }

    public void setCallback(Context context, AdCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public AdCallback getAdCallback() {
        return callback;
    }

    /** The module's ad ids. */
    public static class AdIds {
        public String primaryAdId = StringDecoder.decode("");
        public String secondaryAdId = StringDecoder.decode("");
        public String tertiaryAdId = StringDecoder.decode("");
    }

    /** What the app gives the module. */
    public abstract static class AdCallback {
        private final AdIds config = new AdIds();
        private boolean permanentlyDenied;

        public AdIds getConfig() {
            return config;
        }

        /** True once the user denied the storage permission for good. */
        public boolean isPermanentlyDenied() {
            return permanentlyDenied;
        }

        public void setPermanentlyDenied(boolean permanentlyDenied) {
            this.permanentlyDenied = permanentlyDenied;
        }

        public abstract Fragment createResultFragment(boolean withDevice, String title, String subTitle, String id, int type);

        public abstract Fragment createCompletelyFragment(boolean withDevice, String id, int type);

        public abstract boolean shouldShowRating();

        public abstract void setRatingDone(boolean done);

        public abstract void showInlineAd(Activity activity, String slotId, boolean isWx, ViewGroup container, View.OnClickListener refreshListener);

        public abstract void showNativeAd(Activity activity, ViewGroup container, String slotId, String type);

        public abstract int getPolicyLevel(String pos);

        public abstract void preloadAd(Activity activity, String pos, boolean isWx);

        public abstract boolean isResultVisible(Fragment fragment);

        public abstract void showFullAd(Activity activity, String slotId, boolean isWx);

        public abstract void releaseAll();

        public abstract AdConfig getAdConfig();

        public abstract void onEvent(String event, JSONObject params);

        public abstract void onProgress(int progress);

        /** The ad of the module's result page. */
        public static class AdConfig {
            public String key;
            public String type;
            public String position;
            public String tag;
        }
    }
}
