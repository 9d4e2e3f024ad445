package com.xyz.dom.activity;

import app.core.FlowOpenActivity;

/** The opening ad page of a flow. */
public class DDCFlowStartActivity extends FlowOpenActivity {
}
