package com.app.booster.ui.activity;

import app.core.NotificationWhiteListActivity;

public class DDCNotificationWhiteListActivity extends NotificationWhiteListActivity {
}
