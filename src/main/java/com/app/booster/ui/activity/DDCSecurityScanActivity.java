package com.app.booster.ui.activity;

import app.core.SecurityScanActivity;

/**
 * 软件安全检测主界面
 */
public class DDCSecurityScanActivity extends SecurityScanActivity {

}
