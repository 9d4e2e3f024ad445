package com.app.booster.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.core.Analytics2;
import app.core.EventReporter2;
import app.core.StringDecoder;

import java.lang.ref.WeakReference;

/**
 * Pass-through activity: launches the Intent carried in EXTRA_INTENT, then finishes itself about 3
 * seconds later.
 */
public class EptActivity extends AppCompatActivity {
    public static final String EXTRA_INTENT = StringDecoder.decode("");

    private final ActivityHandler messageHandler = new ActivityHandler(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // A missing extra launches nothing, but the activity still finishes after the delay.
            Intent intent = getIntent().getParcelableExtra(EXTRA_INTENT);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A failed launch is reported instead of thrown. The report on the next step runs
                // whether the launch succeeded or not.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Analytics2.getInstance(this).sendEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                EventReporter2.reportOptional(StringDecoder.decode(""), StringDecoder.decode(""), "");
            }
        }
        // The handler finishes on any message, so the what value 0 carries no meaning.
        messageHandler.sendEmptyMessageDelayed(0, 3000);
        // Zero animations, so the activity opens without a visible transition.
        overridePendingTransition(0,0);
    }

    /**
     * Holds the activity weakly so a pending message does not keep a destroyed activity alive. If
     * it has already been collected, the message does nothing.
     */
    public static class ActivityHandler extends Handler {
        private final WeakReference<Activity> activityRef;
        public ActivityHandler(Activity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
