package com.app.booster.ui.activity;

import app.core.PasswordLockActivity;

public class DDCLockVerifyActivity extends PasswordLockActivity {
}
