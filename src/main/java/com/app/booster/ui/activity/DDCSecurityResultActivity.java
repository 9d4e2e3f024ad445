package com.app.booster.ui.activity;

import app.core.NetworkResultActivity;

public class DDCSecurityResultActivity extends NetworkResultActivity {
}
