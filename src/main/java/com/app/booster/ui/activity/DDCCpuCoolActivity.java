package com.app.booster.ui.activity;

import app.core.CpuCoolActivity;

public class DDCCpuCoolActivity extends CpuCoolActivity {
}
