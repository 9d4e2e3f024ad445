package com.app.booster.ui.activity;

import app.core.PrivacyWebActivity;

public class DDCWebViewActivity extends PrivacyWebActivity{
}
