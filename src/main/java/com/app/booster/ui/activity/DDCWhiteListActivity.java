package com.app.booster.ui.activity;

import app.core.WhiteListActivity;

/**
 * 垃圾清理，白名单界面
 */
public class DDCWhiteListActivity extends WhiteListActivity {

}
