package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 安装结果接收器.
 */
public class InstallResultReceiver extends BroadcastReceiver {
    private static final InstallResultReceiver INSTANCE = new InstallResultReceiver();

    private volatile boolean mRegistered;
    private volatile InstallResultListener listener;

    /**
     * 获取接收器单例对象.
     *
     * @return 接收器单例
     */
    public static InstallResultReceiver getInstance() {
        return INSTANCE;
    }

    /**
     * 注册接收器.
     *
     * @param listener 结果的监听器，用于接收注册的广播
     */
    public void register(InstallResultListener listener) {
        this.listener = listener;
        if (mRegistered) {
            return;
        }
        Context context = AppContextHolder.getContext();
        final String action = "com.xiaomi.market.DOWNLOAD_INSTALL_RESULT";
        IntentFilter filter = new IntentFilter(action);
        context.registerReceiver(this, filter);
        mRegistered = true;
    }

    /**
     * 取消注册.
     */
    public void unregister() {
        listener = null;
        if (!mRegistered) {
            return;
        }
        Context context = AppContextHolder.getContext();
        context.unregisterReceiver(this);
        mRegistered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getStringExtra("packageName");
        if (!TextUtils.equals(context.getPackageName(), packageName)) {
            return;
        }
        if (this.listener != null && intent.getExtras() != null) {
            this.listener.onResult(intent.getExtras());
        }
    }


    /**
     * 安装结果监听器.
     */
    public interface InstallResultListener {
        /**
         * 安装结果回调.
         *
         * @param extras 结果信息
         */
        void onResult(@NonNull Bundle extras);
    }
}
