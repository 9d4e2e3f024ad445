package com.app.booster.ui.activity;

import app.core.TempUnitActivity;

public class DDCTempUnitActivity extends TempUnitActivity {

}
