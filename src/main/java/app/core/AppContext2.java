package app.core;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The statistics SDK's context: what {@link AppActions#initSdk} hands it (the application context until then),
 * and the values it has looked up, with listeners for later results.
 */
public final class AppContext2 {
    private static InitParams params;
    private static final Map<String, String> values = new HashMap<>();
    private static final Map<String, List<ResultListener>> listeners = new HashMap<>();
    private static final Map<String, DownloadItem> items = new HashMap<>();

    private AppContext2() {
    }

    public interface ResultListener {
        void onResult(String key, String value);
    }

    public static class InitParams {
        public String version;
        public Context context;
        public boolean enabled;
        public String packageName;
        public String channel;
    }

    public static void init(InitParams initParams) {
        params = initParams;
    }

    public static Context getContext() {
        return params != null && params.context != null ? params.context : AppContextHolder.getContext();
    }

    public static Context get() {
        return getContext();
    }

    public static String getBaseUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(getContext());
        } catch (RuntimeException e) {
            return System.getProperty("http.agent");
        }
    }

    /** The download item (ad creative) known under the hash of its name, or null. */
    public static synchronized DownloadItem getItem(String hashKey) {
        return items.get(hashKey);
    }

    /** The path of a file of the SDK: the sub-path inside the asset's folder of the app's files. */
    public static String getFilePath(String asset, String subPath) {
        return new File(new File(getContext().getFilesDir(), asset), subPath).getAbsolutePath();
    }

    public static synchronized String getValue(String key) {
        return values.get(key);
    }

    public static synchronized void addListener(String key, ResultListener listener) {
        List<ResultListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }
}
