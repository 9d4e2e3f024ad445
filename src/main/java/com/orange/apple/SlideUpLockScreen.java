package com.orange.apple;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.core.AppLog;
import app.core.ScreenUtils2;
import app.core.StringDecoder;

//向上滑动解锁的布局
public class SlideUpLockScreen extends RelativeLayout {
	private View pageContent;
	private int touchDownY;

	private UpSlideLinearLayout arrowLayout;
	private SlideUnlockListener unlockListener;
	private long touchDownTime;

	public SlideUpLockScreen(Context context) {
		this(context, null);
	}

	public SlideUpLockScreen(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlideUpLockScreen(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		int height = ScreenUtils2.getScreenHeight();
		minSlideY = height - getContext().getResources().getDimensionPixelSize(R.dimen.ad_margin_bottom);
		dismissDistance = height / 6;
	}

	public void setUnlockListener(SlideUnlockListener unlockListener) {
		this.unlockListener = unlockListener;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		arrowLayout = findViewById(R.id.arrow_layout);
		pageContent = findViewById(R.id.page_content);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if(x > arrowLayout.getX() && x < arrowLayout.getX() + arrowLayout.getWidth()
				&& y > arrowLayout.getY() && y < arrowLayout.getY() + arrowLayout.getHeight()) {
			return true;
		}
		return super.onInterceptTouchEvent(event);
	}

	private final int minSlideY;
	private final int dismissDistance;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownY = (int) event.getY();
				touchDownTime = System.currentTimeMillis();
				break;
			case MotionEvent.ACTION_MOVE:
				int slideY = (int) event.getY();
				int deltaY = slideY - touchDownY;
				if (pageContent != null && deltaY < 0 && touchDownY > minSlideY) {//向上偏移并且按下位置在 minSlideY 以下
					pageContent.setTranslationY(deltaY);
					arrowLayout.pauseAnimation();
					arrowLayout.setTranslationY(deltaY);
				}

				break;
			case MotionEvent.ACTION_UP:
				deltaY = (int) event.getY() - touchDownY;
				float time = (System.currentTimeMillis() - touchDownTime) / 1000f;
				if (deltaY < 0 && time > 0 && touchDownY > minSlideY) {
					float speed = Math.abs(deltaY / time);
					AppLog.log(StringDecoder.decode(""), speed + StringDecoder.decode("") + deltaY + StringDecoder.decode("") + time);
					if ((Math.abs(deltaY) > 300 && speed > 360) || Math.abs(deltaY) > 500) {
						setAlpha(0f);
						if (unlockListener != null) {
							unlockListener.onSlideUnlocked();
						}
					   Activity activity = (Activity) getContext();
						if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
							activity.finish();
						}
						return true;
					}
				}
				pageContent.setTranslationY(0f);//没有偏移出去或者速度不够 需要恢复原位
				arrowLayout.resumeAnimation();
				arrowLayout.setTranslationY(0f);
				break;
		}
		return true;
	}

	public interface SlideUnlockListener {
		void onSlideUnlocked(); //滑动解锁成功
	}

}
