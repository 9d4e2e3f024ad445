package com.xyz.dom.activity;

import app.core.FlowOpenActivity2;

/** The full-screen ad page of a flow, after its clean animation. */
public class DDCFlowVideoActivity extends FlowOpenActivity2 {
}
