package com.app.booster.ui.activity;

import app.core.SplashActivity;

/**
 * 闪屏界面
 */
public class DDCSplashActivity extends SplashActivity {

}
