package com.app.booster.ui.activity;

import app.core.AntivirusResultActivity;

public class DDCAntivirusResultActivity extends AntivirusResultActivity {
}
