package com.app.booster.ui.activity;

import app.core.ImageRecoveryActivity;

public class DDCImageRecoveryActivity extends ImageRecoveryActivity {

}
