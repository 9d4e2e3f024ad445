package com.app.booster.ui.activity;

import app.core.NotificationPermissionActivity;

public class DDCNotificationPermissionActivity extends NotificationPermissionActivity{

}
