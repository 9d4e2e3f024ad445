package com.app.booster.ui.activity;

import app.core.WebViewActivity;

public class DDCWebViewActivity extends WebViewActivity{
}
