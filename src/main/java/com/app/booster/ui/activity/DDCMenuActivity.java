package com.app.booster.ui.activity;

import app.core.MenuActivity;

public class DDCMenuActivity extends MenuActivity {
}
