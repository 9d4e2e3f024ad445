package com.app.booster.ui.activity;

import app.core.SplashActivity2;

/**
 * 闪屏界面
 */
public class DDCSplashActivity extends SplashActivity2 {

}
