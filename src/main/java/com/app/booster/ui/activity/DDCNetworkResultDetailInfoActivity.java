package com.app.booster.ui.activity;

import app.core.NetworkResultDetailInfoActivity;

public class DDCNetworkResultDetailInfoActivity extends NetworkResultDetailInfoActivity {

}
