package com.app.booster.ui.activity;

import app.core.LockAppSearchActivity;

/**
 * 搜索应用界面
 */
public class DDCLockAppSearchActivity extends LockAppSearchActivity {}
