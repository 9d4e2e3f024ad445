package com.app.booster.ui.activity;

import app.core.SecurityResultActivity;

public class DDCSecurityResultActivity extends SecurityResultActivity {
}
