package com.app.booster.ui.activity;

import com.app.booster.utils.SettingsPermissionHelper.PermissionRelayActivity;

/**
 * 应用设置弹框，中转页
 */
public class DDCRelayActivity extends PermissionRelayActivity {

}
