package com.app.booster.ui.activity;

import app.core.BroadcastUtils;

public class DDCImageViewPageActivity extends BroadcastUtils {

}
