package com.app.booster.app;

import android.content.Context;

import app.core.AdPolicy;
import app.core.RemoteConfigLoader;
import app.core.RiskManager;
import app.core.StartupTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs off the main thread, and the main thread does not wait for it.
 */
public class DataPipeStartup extends StartupTask<Void> {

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

        // Policies are initialized before the remote config is applied, and the cached block list
        // is applied last.
        RiskManager.initPolicies();
        RemoteConfigLoader.applyConfig(AdPolicy.getDeviceToken(), false);
        RemoteConfigLoader.applyCachedBlockList();
        return null;
    }
}
