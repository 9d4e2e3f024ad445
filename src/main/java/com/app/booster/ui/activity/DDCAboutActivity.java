package com.app.booster.ui.activity;

import app.core.AboutActivity;

public class DDCAboutActivity extends AboutActivity {
}
