package com.app.booster.ui.activity;

import app.core.MainActivity;

public class DDCMainActivity extends MainActivity{

}
