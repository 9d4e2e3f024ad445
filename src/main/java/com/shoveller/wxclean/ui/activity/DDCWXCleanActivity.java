package com.shoveller.wxclean.ui.activity;

import app.core.WeChatCleanActivity;

public class DDCWXCleanActivity extends WeChatCleanActivity {
}
