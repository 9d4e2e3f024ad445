package com.app.booster.ui.activity;

import app.core.MyDeviceStatusActivity;

public class DDCMyDeviceStatusActivity extends MyDeviceStatusActivity{
}
