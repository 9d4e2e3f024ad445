package com.xyz.dom.activity;

import app.core.LongFlowCleanActivity;

/** The clean animation page of a flow, after its opening ad. */
public class DDCFlowAnimationActivity extends LongFlowCleanActivity {
}
