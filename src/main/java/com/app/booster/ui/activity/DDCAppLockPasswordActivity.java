package com.app.booster.ui.activity;

import app.core.LockScreenActivity;

public class DDCAppLockPasswordActivity extends LockScreenActivity {
}
