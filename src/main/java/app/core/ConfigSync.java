package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.daldato.DXStatService.stat.DXStatService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置同步:向服务器请求配置,并保存返回的开关信息
 */
public class ConfigSync {

    static private final int HTTP_NOT_MODIFIED = 304;
    static private final int HTTP_OK = 200;

    private final Context context;
    private final HttpClient httpClient;

    public static final String releaseUrl =
            StringDecoder.decode("");
    public static final String debugUrl =
            StringDecoder.decode("");

    private static final String TAG = StringDecoder.decode("");
    private static final String commonQuery = StringDecoder.decode("");
    private static final String sdkQuery = StringDecoder.decode("");

    private static final String KEY_APP = StringDecoder.decode("");
    private static final String KEY_TIMESTAMP = StringDecoder.decode("");
    private static final String KEY_DATA = StringDecoder.decode("");
    private static final String KEY_INTERVAL = StringDecoder.decode("");
    private static final String KEY_SWITCHES = StringDecoder.decode("");
    private static final String KEY_ENABLED = StringDecoder.decode("");
    private static final String unusedSwitchKey = StringDecoder.decode("");
    private static final String unusedCycleKey = StringDecoder.decode("");

    public static String serverUrl = DebugFlag.isEnabled()
            ? StringDecoder.decode("")
            : StringDecoder.decode("");

    public ConfigSync(Context context) {
        this.context = context.getApplicationContext();
        httpClient = new HttpClient(context);
    }

    /**
     * 阻塞同步配置
     * @return true: 返回 200 且内容非空(解析出错也算), 或返回 304; 否则 false
     */
    public boolean syncConfig() {
        AppLog.debug(TAG, StringDecoder.decode(""));

        StringBuilder query = new StringBuilder();
        query.append(DXStatService.getUrlSuffix(context));
        if (query.length() != 0) {
            query.append(StringDecoder.decode(""));
        }
        query.append(commonQuery);
        query.append(StringDecoder.decode("")).append(sdkQuery);

        ConsentManager configInfo = ConsentManager.getInstance(context);
        Long lastTimeMiles = configInfo.getSyncStamp();
        // 当前版本值大于已保存的值时,重置同步时间戳
        if ( DeviceInfo.getVersionCode(context) > configInfo.getSavedVersion()){
            configInfo.setSyncStamp(lastTimeMiles = 0L);
        }
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair(KEY_APP, StringDecoder.decode("")));
        nvps.add(new BasicNameValuePair(KEY_TIMESTAMP, String.valueOf(lastTimeMiles)));


        HttpResponse2 response = httpClient.request( serverUrl, nvps,query.toString());
        if (response != null) {
            AppLog.debug(TAG,StringDecoder.decode("")+response.statusCode);
            switch (response.statusCode) {
                case HTTP_OK:
                    if (TextUtils.isEmpty(response.body)) return false;
                    AppLog.debug(TAG, StringDecoder.decode("")+response.body);
                    try {
                        JSONObject content_json = new JSONObject(response.body);
                        JSONObject dataJson = content_json.optJSONObject(KEY_DATA);
                        if (dataJson != null) {
                            AppLog.debug(TAG, StringDecoder.decode("") + dataJson);
                            configInfo.setSyncStamp(content_json.optLong(KEY_INTERVAL));
                            configInfo.setSavedVersion(DeviceInfo.getVersionCode(context));
                            JSONObject switches = dataJson.optJSONObject(KEY_SWITCHES);
                            switches = JsonUtils.unwrap(switches);
                            if (switches == null) {
                                AppLog.error(TAG, StringDecoder.decode(""));
                            } else {
                                ConsentManager.getInstance(context).setEnabled(switches.optBoolean(KEY_ENABLED, true));
                                ConfigStore.getInstance(context).saveSwitches(switches);
                            }
                        }
                    } catch (JSONException jex) {
                        // 解析失败时仍按成功处理
                    }
                    // 继续执行到下一分支,返回 true
                case HTTP_NOT_MODIFIED: // 304: 配置未变化
                    return true;
            }
        }
        return false;
    }

}
