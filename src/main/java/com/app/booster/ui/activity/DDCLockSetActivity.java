package com.app.booster.ui.activity;

import app.core.LockSetupActivity;

public class DDCLockSetActivity extends LockSetupActivity {

}
