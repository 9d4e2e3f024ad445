package com.app.booster.ui.activity;

import app.core.AppLockSettingActivity;

public class DDCLockSettingActivity extends AppLockSettingActivity {

}
