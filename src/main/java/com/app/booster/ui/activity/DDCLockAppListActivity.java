package com.app.booster.ui.activity;

import app.core.LockAppListActivity;

/**
 * 添加应用锁保护列表
 */
public class DDCLockAppListActivity extends LockAppListActivity {

}
