package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.booster.R;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageActivity extends UmengNotifyClickActivity {
    private TextView messageView;
    private static String TAG = StringDecoder.decode("");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
        messageView = (TextView) findViewById(R.id.mipushTextView);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        try {
            String body = intent.getStringExtra(StringDecoder.decode(""));
            JSONObject msgJsonObj = new JSONObject(body);
            final UMessage uMessage = new UMessage(msgJsonObj);
            AppLog.log(TAG, StringDecoder.decode("") + body);

            if (!TextUtils.isEmpty(body)) {
                final String finalBody = body;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageView(PushMessageActivity.this).setText(finalBody);
                        finish();
                        ActivityLauncher.openWebPage(PushMessageActivity.this, uMessage.title, uMessage.url);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static TextView getMessageView(PushMessageActivity instance) {
        return instance.messageView;
    }
}
