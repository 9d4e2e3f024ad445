package com.app.booster.ui.activity;

import app.core.LockerAnswerSetActivity;

public class DDCLockerAnswerSetActivity extends LockerAnswerSetActivity{
}
