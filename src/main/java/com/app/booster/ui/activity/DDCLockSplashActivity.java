package com.app.booster.ui.activity;

import app.core.LockSettingsActivity;

public class DDCLockSplashActivity extends LockSettingsActivity {

}
