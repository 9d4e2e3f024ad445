package com.app.booster.ui.activity;

import app.core.LockSetActivity;

public class DDCLockSetActivity extends LockSetActivity {

}
