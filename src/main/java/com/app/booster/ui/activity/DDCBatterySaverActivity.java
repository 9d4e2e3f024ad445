package com.app.booster.ui.activity;

import app.core.BatterySaverActivity;

/**
 * 省电模式界面
 */
public class DDCBatterySaverActivity extends BatterySaverActivity {
}
