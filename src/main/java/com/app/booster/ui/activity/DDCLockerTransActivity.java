package com.app.booster.ui.activity;

import app.core.TransparentActivity;

/**
 * 中转页
 */
public class DDCLockerTransActivity extends TransparentActivity {

}
