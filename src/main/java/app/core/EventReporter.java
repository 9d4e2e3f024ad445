package app.core;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
   private static final String logTag = StringDecoder.decode("");

   private boolean enabled;
   private volatile static EventReporter instance = null;
   private Context appContext;

   private EventReporter(Context context) {
      appContext = context.getApplicationContext();
      boolean valid = true;
      if (!UsageTracker.getInstance(appContext).isExhausted()) {
         if (DeviceUtils4.initialized) {
            Log.w(StringDecoder.decode(""),
                  StringDecoder.decode(""));
         }
         valid = false;
      }
      enabled = valid;
   }

   public static Context getAppContext(EventReporter eventReporter) {
      return eventReporter.appContext;
   }

   public static EventReporter getInstance(Context context) {
      if (instance == null) {
         synchronized (EventReporter.class) {
            if (instance == null) {
               instance = new EventReporter(context);
            }
         }
      }
      return instance;
   }

   public static String prefixTagOf(EventReporter eventReporter, String str) {
      return eventReporter.prefixTag(str);
   }

   private String prefixTag(String str) {
      return str != null?StringDecoder.decode("") + str:StringDecoder.decode("");
   }

   private boolean sendBatch(final String moduleName, final int successRate, final int failRate, final int isUseForAppIndexing, final JSONObject eventJson) {
      return BackgroundHandler.post(new Runnable() {
         @Override
         public void run() {
            Iterator<String> eventNameIterator = eventJson.keys();
            JSONObject eventInfoJson = new JSONObject();
            JSONObject eventValueJson = new JSONObject();
            JSONObject sendJson = new JSONObject();

            while (eventNameIterator.hasNext()) {
               Object key = eventNameIterator.next();
               if (key instanceof String) {
                  String keyStr = (String) key;
                  if (StringDecoder.decode("").equals(keyStr)) {
                     try {
                        sendJson.put(StringDecoder.decode(""), eventJson.get(StringDecoder.decode("")));
                     } catch (JSONException e) {
                        if (DeviceUtils4.DEBUG) {
                           Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
                        }
                        return;
                     }
                  } else {
                     String eventName = PackageInfoUtils.readName(
                           getAppContext(EventReporter.this), keyStr);
                     String eventCount = String.valueOf(PackageInfoUtils.readCount(
                           getAppContext(EventReporter.this), keyStr));
                     String eventName2 = PackageInfoUtils.readText(
                           getAppContext(EventReporter.this), keyStr);
                     if (eventName2 != null && eventName2.length() > 0) {
                        JSONObject eventDataJson = new JSONObject();

                        try {
                           eventDataJson.put(StringDecoder.decode(""), eventCount);
                           eventDataJson.put(StringDecoder.decode(""), eventName);
                           eventDataJson.put(StringDecoder.decode(""), eventName2);
                           eventInfoJson.put(keyStr, eventDataJson);
                           eventValueJson.put(keyStr, eventJson.get(keyStr));
                        } catch (JSONException e) {
                           if (DeviceUtils4.DEBUG) {
                              Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
                           }
                        }
                     }
                  }
               }
            }

            try {
               sendJson.put(StringDecoder.decode(""), isUseForAppIndexing);
               sendJson.put(StringDecoder.decode(""), eventInfoJson);
               sendJson.put(StringDecoder.decode(""), eventValueJson);
               if (DeviceUtils4.enabled) {
                  Log.i(StringDecoder.decode(""), StringDecoder.decode("") + sendJson.toString());
               }

               send(prefixTagOf(EventReporter.this, moduleName), 0, successRate, failRate, sendJson.toString());
            } catch (JSONException e) {
               if (DeviceUtils4.DEBUG) {
                  Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
               }
            }

         }
      });
   }

   public void flush() {
   }

   @Deprecated
   public void setLogLevel(int level) {
      ChannelHelper.setChannelMode(level);
   }

   public boolean report(ReportEndpoints endpoints, Object value) {
      if (!enabled) {
         if (DeviceUtils4.enabled) {
            Log.i(logTag, StringDecoder.decode(""));
         }

         return false;
      } else {
         ReportRequest request = new ReportRequest(endpoints, value);
         return ServiceBridge.getInstance(appContext).sendOrQueue(request);
      }
   }

   public boolean send(String moduleName, int supportFlags, int successRate, int failRate, Object value) {
      if (!enabled) {
         if (DeviceUtils4.DEBUG) {
            Log.w(logTag, StringDecoder.decode(""));
         }

         return false;
      } else if (moduleName != null && moduleName.length() != 0) {
         if (!AppConstants4.SupportFlags.isSupported(supportFlags)) {
            if (DeviceUtils4.DEBUG) {
               Log.e(logTag, StringDecoder.decode("") + supportFlags + StringDecoder.decode(""));
            }

            return false;
         } else if (!AppConstants4.ChoiceFlags.isBinaryChoice(successRate)) {
            if (DeviceUtils4.DEBUG) {
               Log.e(logTag, StringDecoder.decode("") + successRate + StringDecoder.decode(""));
            }

            return false;
         } else if (!AppConstants4.LevelFlags.isAtLeastHigh(failRate)) {
            if (DeviceUtils4.DEBUG) {
               Log.e(logTag, StringDecoder.decode("") + failRate + StringDecoder.decode(""));
            }

            return false;
         } else if (value == null) {
            if (DeviceUtils4.DEBUG) {
               Log.e(logTag, StringDecoder.decode(""));
            }

            return false;
         } else {
            int valueType = AppConstants4.ValueTypes.typeOf(supportFlags, value);
            if (!AppConstants4.ValueTypes.isKnownType(valueType)) {
               if (DeviceUtils4.DEBUG) {
                  Log.e(logTag, StringDecoder.decode("") + supportFlags + StringDecoder.decode("") + value.getClass().getName() + StringDecoder.decode(""));
               }

               return false;
            } else {
               String encodedName = ReportRequest.buildSource(appContext, moduleName);
               ReportRequest request = 
                     new ReportRequest(successRate, valueType, supportFlags, encodedName, failRate, value, 
                     null);
               return ServiceBridge.getInstance(appContext).sendOrQueue(request);
            }
         }
      } else {
         if (DeviceUtils4.DEBUG) {
            Log.e(logTag, StringDecoder.decode("") + moduleName + StringDecoder.decode(""));
         }

         return false;
      }
   }

   public boolean sendTyped(String moduleName, int supportFlags, int successRate, Object value) {
      return this.send(moduleName, supportFlags, successRate, 3, value);
   }

   public boolean sendValue(String moduleName, int supportFlags, Object value) {
      return this.sendTyped(moduleName, supportFlags, 1, value);
   }

   public boolean sendNumber(String moduleName, Number value) {
      return this.sendValue(moduleName, 0, value);
   }

   public boolean sendNumberWithUnit(String moduleName, String v, Number value) {
      return this.sendValue(moduleName, 0, DeviceUtils4.jsonEntry(v, value));
   }

   public boolean sendJson(String moduleName, JSONObject eventJson, int failRate) {
      return this.sendBatch(moduleName, 1, 3, failRate, eventJson);
   }

   public boolean sendJsonDefault(JSONObject eventJson) {
      return this.sendJsonWithType(eventJson, 1);
   }

   public boolean sendJsonWithType(JSONObject eventJson, int isUseForAppIndexing) {
      return this.sendJsonBatch(eventJson, isUseForAppIndexing, 3);
   }

   public boolean sendJsonBatch(JSONObject eventJson, int isUseForAppIndexing, int failRate) {
      return this.sendBatch((String) null, isUseForAppIndexing, failRate, -1, eventJson);
   }

   public void onStop() {
   }

   public void sync() {
      ServiceBridge.getInstance(appContext).requestSync();
   }

   public void shutdown() {
      ServiceBridge.getInstance(appContext).disconnect();
      BackgroundHandler.quit();
   }

   public boolean sendStartEvent() {
      ReportEndpoints endpoints = new ReportEndpoints(
            0, 2, 
            1, 
            ReportRequest.buildSource(appContext, StringDecoder.decode("")), 
            1);
      return this.report(endpoints, Integer.valueOf(1));
   }

   public boolean sendLaunchEvent() {
      if (AppConstants3.isEnabled()) {
         BackgroundHandler.post(new VersionChecker(appContext));
      }

      ReportEndpoints endpoints = new ReportEndpoints(
            0, 2, 
            1, 
            ReportRequest.buildSource(appContext, StringDecoder.decode("")), 
            1);
      return this.report(endpoints, Integer.valueOf(1));
   }
}
