package com.shoveller.wxclean.ui.activity;

import app.core.ShortVideoCleanActivity;

public class DDCShortVideoActivity extends ShortVideoCleanActivity {
}
