package com.app.booster.ui.activity;

import app.core.PermissionActivity;

public class DDCPermissionActivity extends PermissionActivity {
}
