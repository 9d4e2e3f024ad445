package com.xyz.dom.activity;

import app.core.LongFlowCleanActivity;

/** The clean animation page of a flow that starts without an opening ad. */
public class DDCOrderLBFActivity extends LongFlowCleanActivity {
}
