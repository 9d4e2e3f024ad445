package com.app.booster.ui.activity;

import app.core.ScanAntivirusRiskActivity;

public class DDCScanAntivirusRiskActivity extends ScanAntivirusRiskActivity {

}
