package com.app.booster.ui.activity;

import app.core.BoostActivity;

/**
 * 加速页面
 */
public class DDCMemBoostActivity extends BoostActivity {

}
