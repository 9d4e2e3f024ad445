package com.app.booster.ui.activity;

import app.core.PushMessageActivity;

public class DDCMipushTestActivity extends PushMessageActivity {
}
