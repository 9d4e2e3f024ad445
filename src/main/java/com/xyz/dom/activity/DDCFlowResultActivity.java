package com.xyz.dom.activity;

import app.core.ScanResultActivity;

/** The result page of a flow. */
public class DDCFlowResultActivity extends ScanResultActivity {
}
