package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * This class checks and controls the application's ad status based on a remote configuration.
 * It is implemented as a singleton and automatically fetches the status when needed.
 */
public final class AdStatusManager {
  private static final String TAG = StringDecoder.decode("");
  private static final String apiPath = StringDecoder.decode("");
  private static final String KEY_ENABLED = StringDecoder.decode("");
  private static final String KEY_TIME = StringDecoder.decode("");
  private static final long FOURTEEN_DAYS = 14 * 24 * 60 * 60 * 1000L;
  private static AdStatusManager instance = null;

  private Context appContext;
  private String channel = "";
  private boolean enabled = false;
  private Object lock = new Object();

  private final Runnable refreshTask = new Runnable() {
    @Override
    public void run() {
      if (AppConfig.initialized)
        Log.d(TAG, StringDecoder.decode(""));
      enabled = requestConfig(channel);
      if (AppConfig.enabled)
        Log.i(TAG, StringDecoder.decode("") + enabled);
      if (enabled)
        writeState();
    }
  };

  private AdStatusManager(Context ctx) {
    appContext = ctx.getApplicationContext();
    loadState();
  }

  public static AdStatusManager getInstance(Context ctx) {
    synchronized (AdStatusManager.class) {
      if (instance == null) {
        instance = new AdStatusManager(ctx);
      }
    }
    return instance;
  }

  private boolean requestConfig(String channelOrId) {
    if (AppConfig.initialized)
      Log.d(TAG, StringDecoder.decode(""));
    if (!NetUtils.isNetworkAvailable(appContext))
      return false;
    try {
      String ver = AppConfig.buildQuery(StringDecoder.decode(""), appContext);

      JSONObject deviceInfoJson = new JSONObject();
      Map<String, String> deviceInfoMap = DeviceInfoParams.collectDeviceInfo(appContext);
      for (Map.Entry<String, String> e : deviceInfoMap.entrySet()) {
        deviceInfoJson.put(e.getKey(), e.getValue());
      }

      HashMap<String, String> paramsMap = new HashMap<>();
      paramsMap.put(StringDecoder.decode(""), channelOrId);
      String deviceId = DeviceInfo3.getDeviceId(appContext);
      String sign = CryptoUtil.sign(DeviceInfo2.getSignKey(), deviceId);
      paramsMap.put(StringDecoder.decode(""), deviceId);
      paramsMap.put(StringDecoder.decode(""), sign);
      paramsMap.put(StringDecoder.decode(""),
          CryptoUtil.encrypt(deviceInfoJson.toString(), DeviceInfo2.getEncryptKey()));
      String formParams = UrlEncodingUtils.buildQueryString(paramsMap, StringDecoder.decode(""));
      return HttpClient2.post(appContext, formParams, ver, apiPath, 69635);
    } catch (Exception ex) {
      if (AppConfig.isNetworkType)
        Log.e(TAG, StringDecoder.decode(""), ex);
      return false;
    }
  }

  private void loadState() {
    SharedPreferences sp = appContext.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    enabled = sp.getBoolean(KEY_ENABLED, false);
    long savedTime = sp.getLong(KEY_TIME, -1L);

    // A missing or outdated save time invalidates the stored state
    if (savedTime == -1L || System.currentTimeMillis() - savedTime > FOURTEEN_DAYS) {
      enabled = false;
    }
    channel = DeviceInfo3.getDeviceId(appContext);
    if (AppConfig.enabled)
      Log.i(TAG, StringDecoder.decode("") + channel + StringDecoder.decode("")
          + enabled);
  }

  private void writeState() {
    SharedPreferences.Editor editor = appContext
        .getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
        .edit();
    editor.putBoolean(KEY_ENABLED, enabled);
    editor.putLong(KEY_TIME, System.currentTimeMillis());
    AppConfig.commitQuietly(editor);
  }

  /**
   * Returns the local channel string.
   *
   * @return the channel string.
   */
  public String getChannel() {
    return channel;
  }

  /**
   * Gets the channel immediately. If the channel is set and the ad status is not yet enabled,
   * a background fetch is scheduled but the current channel is returned.
   *
   * @return the current channel.
   */
  public String getChannelOrRefresh() {
    if (channel.length() != 0 && !enabled) {
      BackgroundHandler.post(refreshTask);
    }
    return channel;
  }

  /**
   * Resets the ad status to disabled (false) and updates the stored state.
   */
  public void reset() {
    synchronized (lock) {
      enabled = false;
      writeState();
    }
  }
}
