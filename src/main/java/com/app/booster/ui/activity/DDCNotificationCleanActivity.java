package com.app.booster.ui.activity;

import app.core.NotificationCleanActivity;

public class DDCNotificationCleanActivity extends NotificationCleanActivity {
}
