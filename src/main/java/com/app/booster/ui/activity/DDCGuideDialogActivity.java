package com.app.booster.ui.activity;

import app.core.GuideDialogActivity;

public class DDCGuideDialogActivity extends GuideDialogActivity{

}
