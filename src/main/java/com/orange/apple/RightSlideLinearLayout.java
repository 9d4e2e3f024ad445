package com.orange.apple;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppLog;
import app.core.StringDecoder;

//右滑解锁的布局
public class RightSlideLinearLayout extends LinearLayout {
	private TextView unlockText;
	private LinearLayout slideLayout;
	private int touchDownX;
	private int slideOffset;
	private long touchDownTime;
	private View slideImage;

	public RightSlideLinearLayout(Context context) {
		this(context, null);
	}

	public RightSlideLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RightSlideLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		slideLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.linearlayout_right_slide, null);
		addView(slideLayout);
		unlockText = findViewById(R.id.tv_unlock);
		slideImage = findViewById(R.id.screen_lock_slide_image);
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(slideImage, StringDecoder.decode(""), 0f, 30f, 0f);
		objectAnimator.setDuration(1500);
		objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
		objectAnimator.setInterpolator(new LinearInterpolator());
		objectAnimator.start();
	}

	public void resetTextPadding() {
		unlockText.setPadding(0, 0, 0, 0);
	}

	public void startUnlockActivity() {
		Intent intent = new Intent(StringDecoder.decode(""));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(StringDecoder.decode(""));
		getContext().startActivity(intent);
	}

	public void setSlideImageVisibility(int visibility) {
		slideImage.setVisibility(visibility);
	}

	public void setUnlockTextColor(int color) {
		unlockText.setTextColor(color);
	}

	public void setUnlockText(String text) {
		unlockText.setText(text);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownX = (int) event.getX();
				touchDownTime = System.currentTimeMillis();
				break;
			case MotionEvent.ACTION_MOVE:
				slideOffset = (int) event.getX() - touchDownX;
				slideLayout.setTranslationX(slideOffset);
				break;
			case MotionEvent.ACTION_UP:
				slideOffset = (int) event.getX() - touchDownX;
				float time = (System.currentTimeMillis() - touchDownTime) / 1000f;
				if (slideOffset > 0 && time > 0) {
					float speed = slideOffset / time;
					AppLog.log(StringDecoder.decode(""), speed + StringDecoder.decode("") + slideOffset + StringDecoder.decode("") + time);
					if (slideOffset > 200 && speed > 600) {
					   ((Activity) getContext()).finish();
					}
				}
				slideLayout.setTranslationX(0f);
				break;
		}

		return true;
	}

}
