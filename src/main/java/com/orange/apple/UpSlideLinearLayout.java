package com.orange.apple;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import app.core.StringDecoder;

//向上滑动提示的布局
public class UpSlideLinearLayout extends LinearLayout {
	private View contentView;

	private AnimatorSet animatorSet;

	public UpSlideLinearLayout(Context context) {
		this(context, null);
	}

	public UpSlideLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public UpSlideLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		contentView = LayoutInflater.from(getContext()).inflate(R.layout.linearlayout_up_slide, this);

		View slideImage = findViewById(R.id.screen_lock_slide_image);
		ObjectAnimator transAnimator = ObjectAnimator.ofFloat(slideImage, StringDecoder.decode(""), 0f, -120f);
		transAnimator.setRepeatCount(ValueAnimator.INFINITE);
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(slideImage, StringDecoder.decode(""), 1f, 0.4f);
		alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
		animatorSet = new AnimatorSet();
		animatorSet.playTogether(transAnimator, alphaAnimator);
		animatorSet.setDuration(1000);
		animatorSet.setInterpolator(new LinearInterpolator());
		animatorSet.start();

	}

	public void pauseAnimation() {
		if(animatorSet.isRunning()) {
			animatorSet.pause();
		}
	}

	public void resumeAnimation() {
		if(animatorSet.isPaused()) {
			animatorSet.resume();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(!animatorSet.isStarted()) {
			animatorSet.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		animatorSet.cancel();
		super.onDetachedFromWindow();
	}
}
