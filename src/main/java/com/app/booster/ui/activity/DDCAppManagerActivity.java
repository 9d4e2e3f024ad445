package com.app.booster.ui.activity;

import app.core.AppManagerActivity;

/**
 * 软件管理页面
 */
public class DDCAppManagerActivity extends AppManagerActivity {

}
