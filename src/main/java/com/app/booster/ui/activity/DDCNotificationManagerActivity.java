package com.app.booster.ui.activity;

import app.core.NotificationManagerActivity;

public class DDCNotificationManagerActivity extends NotificationManagerActivity {

}
