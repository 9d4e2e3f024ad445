package com.app.booster.ui.activity;

import app.core.CleanActivity;

public class DDCCleanActivity extends CleanActivity {

}
