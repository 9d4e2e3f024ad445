package com.app.booster.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.umeng.message.UmengMessageService;

import app.core.StringDecoder;

public class UmengNotificationService extends UmengMessageService {


    @Override
    public void onMessage(Context context, Intent intent) {
        String message = intent.getStringExtra(StringDecoder.decode(""));
        Intent intent1 = new Intent();
        intent1.setClass(context, MyUMNotificationService.class);
        intent1.putExtra(StringDecoder.decode(""), message);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent1);
        else
            context.startService(intent1);
    }
}
