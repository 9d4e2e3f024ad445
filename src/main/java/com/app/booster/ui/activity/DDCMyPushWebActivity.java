package com.app.booster.ui.activity;

import app.core.ActivityLauncher;

public class DDCMyPushWebActivity extends ActivityLauncher {

}
