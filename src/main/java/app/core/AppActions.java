package app.core;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class AppActions {
    public static final String PREF_KEY = StringDecoder.decode("");

    /**
     * Looks up a value on a worker thread and reports it if present,
     * then registers a listener that reports later results for the key.
     *
     * @param key      key to look up
     * @param callback result callback receiving key + value
     */
    public static void loadAsync(String key, ResultCallback callback) {
        runOnThread(new Runnable() {
            public void run() {
                String cached = AppContext2.getValue(key);
                if (!TextUtils.isEmpty(cached)) {
                    callback.onResult(key, cached);
                }
            }
        });
        AppContext2.addListener(key, new AppContext2.ResultListener() {
            public void onResult(String key, String value) {
                callback.onResult(key, value);
            }
        });
    }

    /**
     * Records a named event with payload data.
     *
     * @param context app or activity context
     * @param event   event name
     * @param data    payload string
     */
    public static void recordEvent(Context context, String event, String data) {
        EventReporter.getInstance(context).send(event, 0, 1, 4, data);
    }

    /**
     * Saves the value on a worker thread, ignoring any failure.
     *
     * @param context non-null context
     * @param arg     value passed to the store
     */
    public static void flushQuietly(Context context, String arg) {
        runOnThread(new Runnable() {
            public void run() {
                try {
                    EventStore.save(context, arg);
                } catch (Exception e) {
                    // ignored
                }
            }
        });
    }

    public static String getDeviceInfo(Context context) {
        return DeviceInfoCollector.getDeviceInfo(context);
    }

    public static String getChannel(Context context) {
        return ChannelHelper.getChannel(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceInfo3.getDeviceId(context);
    }

    /**
     * Initializes the SDK subsystems from an AppConfig.
     *
     * @param config app configuration parameters
     * @see AppConfig
     */
    public static void initSdk(final AppConfig config) {
        AppConstants3.configure(new AppConstants3.ConfigValues() {
            public String getChannel() {
                return config.appId + StringDecoder.decode("");
            }

            public String getSecret() {
                return config.appId + StringDecoder.decode("");
            }

            public String getAppId() {
                return config.appId + StringDecoder.decode("");
            }

            public String getToken() {
                return config.appId + StringDecoder.decode("");
            }
        });
        AppConstants3.setMode(config.channel);
        AppConstants3.setContextEnabled(config.context, config.debugMode);
        AppConstants3.setEnabled(config.reportCrash);

        AppContext2.InitParams initParams = new AppContext2.InitParams();
        initParams.version = config.version + StringDecoder.decode("");
        initParams.context = config.context;
        initParams.enabled = config.enabled;
        initParams.packageName = initParams.context.getPackageName();
        initParams.channel = config.channel;
        AppContext2.init(initParams);
    }

    /**
     * Installs the crash reporter and passes the given value to it.
     * @param context application context
     * @param url value passed to the crash reporter
     * @see CrashReporter
     */
    public static void setEnabled(Context context, String url) {
        CrashReporter crashReporter = CrashReporter.getInstance(context);
        crashReporter.install();
        crashReporter.setFilter(true, url);
    }

    /**
     * Logs a custom event with JSONObject payload (converted to JSON string).
     * @param context app or activity context
     * @param event event name
     * @param dataObj optional data payload
     */
    public static void logEvent(Context context, String event, JSONObject dataObj) {
        recordEvent(context, event, dataObj != null ? dataObj.toString() : StringDecoder.decode(""));
    }

    /**
     * Flushes pending events.
     * @param context application context
     */
    public static void flushEvents(Context context) {
        EventReporter.getInstance(context).flush();
    }

    /**
     * Syncs events.
     * @param context application context
     */
    public static void syncEvents(Context context) {
        EventReporter.getInstance(context).sync();
    }

    public static void runOnMain(Runnable runnable) {
        ThreadUtils.postToMain(runnable);
    }

    public static void runDelayed(Runnable runnable, int delayMs) {
        ThreadUtils.postToMainDelayed(runnable, delayMs);
    }

    public static void runOnThread(Runnable runnable) {
        ThreadUtils.postToWorker(runnable);
    }

    public static void runDelayedOnThread(Runnable runnable, int delayMs) {
        ThreadUtils.postToWorkerDelayed(runnable, delayMs);
    }

    /** Callback interface for asynchronous lookup results. */
    public interface ResultCallback {
        void onResult(String key, String value);
    }

    /**
     * Configuration carrier for SDK initialization.
     * Passed to {@link AppActions#initSdk(AppConfig)}.
     */
    public static class AppConfig {
        public Context context;
        public String channel;
        public boolean reportCrash = false;
        public boolean debugMode = false;
        public String version;
        /** Used as prefix for the configured values. */
        public String appId;
        public boolean enabled;
    }
}
