package com.app.booster.app;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;
import com.tendcloud.tenddata.TCAgent;

import app.core.AppConfig;
import app.core.LockScreenAdSdk;
import app.core.StartupTask;
import app.core.UsageMonitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Initializes third-party SDKs off the main thread, without the main thread waiting.
 */
public class OtherLibStartup extends StartupTask<Void> {

    private void initAnalyticsSdk(Context context) {
        // Logging is switched off before init. Crash reporting is enabled after init.
        TCAgent.LOG_ON = false;
        TCAgent.init(context);
        TCAgent.setReportUncaughtExceptions(true);
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public Void create(@NotNull Context context) {

        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);

        // Debug mode is on only for non-release builds.
        Bugly.init(context, BoostApplication.sdkKeyName, !AppConfig.isRelease);

        initAnalyticsSdk(context);

        LockScreenAdSdk.init(context);

        // Uses the application instance, not the passed context.
        UsageMonitor.init(BoostApplication.getInstance());

        return null;
    }
}
