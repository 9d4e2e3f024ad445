package com.app.booster.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.EventReporter2;
import app.core.StringDecoder;

public class CreateShortcutReceiver extends BroadcastReceiver {

    public static final String ACTION_CREATE_SHORTCUT = StringDecoder.decode("");

    @Override
    public void onReceive(Context context, Intent intent) {
        if(ACTION_CREATE_SHORTCUT.equals(intent.getAction())) {
            EventReporter2.reportEvent(StringDecoder.decode(""));
        }
    }
}
