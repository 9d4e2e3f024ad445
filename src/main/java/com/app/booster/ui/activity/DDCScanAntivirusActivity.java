package com.app.booster.ui.activity;

import app.core.ScanAntivirusActivity;

public class DDCScanAntivirusActivity extends ScanAntivirusActivity{
}
