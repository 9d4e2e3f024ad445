// Stand-in for the umeng analytics SDK (com.umeng.analytics; no registry serves it): called members only.
// Events are logged, not sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        Log.d("MobclickAgent", "event " + eventId + " " + values);
    }
}
