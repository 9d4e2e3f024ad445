package com.app.booster.ui.activity;

import app.core.PictureBackupActivity;

public class DDCPictureBackupActivity extends PictureBackupActivity {
}
