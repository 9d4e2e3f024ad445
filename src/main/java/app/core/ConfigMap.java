package app.core;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class  ConfigMap extends LinkedHashMap<String, String> {

  private String cachedTarget = null;
  private String cachedName;
  private String cachedCode = null;
  public String provider;

  private String resolveTarget() {
    if (cachedTarget != null) return cachedTarget;

    if (StringDecoder.decode("").equals(provider)) {
      cachedTarget = get(StringDecoder.decode(""));
    } else if (StringDecoder.decode("").equals(provider)) {
      cachedTarget = get(StringDecoder.decode(""));
    } else if (StringDecoder.decode("").equals(provider)) {
      cachedTarget = get(StringDecoder.decode(""));
    } else if (StringDecoder.decode("").equals(provider)) {
      cachedTarget = get(StringDecoder.decode(""));
    } else if (StringDecoder.decode("").equals(provider)) {
      cachedTarget = get(StringDecoder.decode(""));
      if (TextUtils.isEmpty(cachedTarget)){
        cachedTarget = get(StringDecoder.decode(""));
      }
    } else if (StringDecoder.decode("").equals(provider)) {
      cachedTarget = get(StringDecoder.decode(""));
    }

    return cachedTarget;
  }

  public String parseCode(String data) {
    try {
      JSONObject obj = new JSONObject(data);
      return obj.getString(StringDecoder.decode(""));
    } catch (Exception e) {
      return null;
    }
  }

  public String parseData(String raw) {
    if (TextUtils.isEmpty(raw)) return null;
    try {
      JSONObject obj = new JSONObject(raw);
      String code = obj.getString(StringDecoder.decode(""));
      if (!TextUtils.isEmpty(code) && code.equals(StringDecoder.decode(""))) {
        return obj.getString(StringDecoder.decode(""));
      }
    } catch (JSONException ignored) {
    }

    return null;
  }

  public String getValue(String key) {
    if (TextUtils.isEmpty(key)) return resolveTarget();

    if (StringDecoder.decode("").equals(provider)) {
      if (StringDecoder.decode("").equals(key)) {
        key = StringDecoder.decode("");
      } else if (StringDecoder.decode("").equals(key)) {
        key = StringDecoder.decode("");
      } else if (StringDecoder.decode("").equals(key)) {
        key = StringDecoder.decode("");
      } else {
        return null;
      }
    } else if (StringDecoder.decode("").equals(provider)) {
      if (StringDecoder.decode("").equals(key)) {
        key = StringDecoder.decode("");
      } else if (StringDecoder.decode("").equals(key)) {
        key = StringDecoder.decode("");
      } else if (StringDecoder.decode("").equals(key)) {
        key = StringDecoder.decode("");
      } else {
        return null;
      }
    } else {
      return null;
    }

    return get(key);
  }

  public String putWithStatus(String key, String value) {
    String oldValue = super.put(key, value);

    if (StringDecoder.decode("").equals(key)) {
      try {
        JSONObject configObj = new JSONObject(value);
        configObj.put(StringDecoder.decode(""), StringDecoder.decode(""));
        super.put(StringDecoder.decode(""), configObj.toString());
      } catch (JSONException ignored) {
      }
    }

    return oldValue;
  }

  public String getName() {
    if (!TextUtils.isEmpty(cachedName)) return cachedName;

    if (!containsKey(StringDecoder.decode(""))) return null;
    String data = get(StringDecoder.decode(""));
    if (TextUtils.isEmpty(data)) return null;
    try {
      JSONObject obj = new JSONObject(data);
      cachedName = obj.optString(StringDecoder.decode(""));
      return cachedName;
    } catch (JSONException e) {
      return null;
    }
  }

  public String peekCode() {
    String code = null;
    try {
      String data = get(StringDecoder.decode(""));
      if (TextUtils.isEmpty(data)) return null;
      JSONObject configObj = new JSONObject(data);
      code = configObj.optString(StringDecoder.decode(""));
    } catch (JSONException ignored) {
    }
    return code;
  }

  public String getCode() {
    if (cachedCode != null) return cachedCode;

    if (!containsKey(StringDecoder.decode(""))) return null;
    String data = get(StringDecoder.decode(""));
    if (TextUtils.isEmpty(data)) return null;
    try {
      JSONObject obj = new JSONObject(data);
      cachedCode = obj.optString(StringDecoder.decode(""));
      return cachedCode;
    } catch (JSONException e) {
      return null;
    }
  }

  @Override
  public String put(String key, String value) {
    return putWithStatus(key, value);
  }
}
