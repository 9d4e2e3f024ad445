package app.core;

import android.content.Context;
import android.webkit.WebSettings;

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
