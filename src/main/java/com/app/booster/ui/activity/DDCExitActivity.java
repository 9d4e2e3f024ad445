package com.app.booster.ui.activity;

import app.core.ExitActivity;

public class DDCExitActivity extends ExitActivity{
}
