package com.app.booster.ui.activity;

import app.core.ImageViewPageActivity;

public class DDCImageViewPageActivity extends ImageViewPageActivity {

}
