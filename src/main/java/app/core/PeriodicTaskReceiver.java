package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.booster.app.BoostApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class PeriodicTaskReceiver extends BroadcastReceiver {
   public static int counter = 0;
   private int delayMillis = 3000;

   private boolean isSyncDue() {
      return !BoostApplication.getInstance().updateForegroundState() && 
            TimeUtils.isWithin(StringDecoder.decode(""), StringDecoder.decode("")) && 
            RiskManager.getTaskConfig().active && 
            System.currentTimeMillis() - AppPrefs.getPrefs().getAccountToken() > 
                  RiskManager.getTaskConfig().priority * 1000 * 60 * 60 && 
            System.currentTimeMillis() - AppPrefs2.getLastCheckTime() > 7200000L;
   }

   @Override
   public void onReceive(final Context context, Intent receivedIntent) {

      String action = receivedIntent.getAction();
      boolean isRiskTryAction = StringDecoder.decode("").equals(action);

      if (isRiskTryAction && isSyncDue()) {
         TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
               // cycles the counter through 0..9
               int currentCounter = AppPrefs2.getRetryCount();
               if (currentCounter >= 9) {
                  currentCounter = 0;
               } else {
                  ++currentCounter;
               }

               AppPrefs2.setRetryCountValue(currentCounter);
               AppPrefs2.setLastCheckTimeValue(System.currentTimeMillis());
               PeriodicTaskReceiver.counter = currentCounter;
               try {
                  JSONObject params = new JSONObject();
                  params.put(StringDecoder.decode(""), currentCounter);
                  Analytics2.getInstance(context).sendJsonEvent(
                        StringDecoder.decode(""), params);
               } catch (JSONException ignored) {
               }

            }
         }, delayMillis);
      }
   }
}
