// Stand-in for the umeng push SDK (com.umeng.message; no registry serves it): called members only.
// The activity a clicked push notification opens: once it is created, its intent's message reaches onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmengNotifyClickActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        handler.post(() -> onMessage(intent));
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handler.post(() -> onMessage(intent));
    }

    public void onMessage(Intent intent) {
    }
}
