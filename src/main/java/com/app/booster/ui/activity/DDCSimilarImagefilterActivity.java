package com.app.booster.ui.activity;

import app.core.SimilarImageActivity;

public class DDCSimilarImagefilterActivity extends SimilarImageActivity{

}
