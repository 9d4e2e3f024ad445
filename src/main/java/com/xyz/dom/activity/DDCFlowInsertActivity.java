package com.xyz.dom.activity;

import app.core.FlowOpenActivity;

/** The opening ad page of the next flow, whose ad slot the previous page hands on. */
public class DDCFlowInsertActivity extends FlowOpenActivity {
}
