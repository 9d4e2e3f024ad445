package com.orange.apple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.core.StringDecoder;

public class LockBatteryView extends View {
	private Context context;
	private static final String TAG = StringDecoder.decode("");
	private Paint paint;
	private int batteryWidth;
	private float batteryLevel; //batteryLevel 0~1, 百分比

	public LockBatteryView(Context context) {
		this(context, null);
	}

	public LockBatteryView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LockBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initPaint();
		batteryWidth = getResources().getDimensionPixelSize(R.dimen.battery_width);
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(getResources().getColor(R.color.lock_screen_battery_progress));
	}

	public void setBatteryLevel(float percent) {
		batteryLevel = percent / 100;
		if (batteryLevel > 0.1f) {
			paint.setColor(getResources().getColor(R.color.lock_screen_battery_progress));
		} else {
			paint.setColor(Color.RED);
		}
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.TRANSPARENT);
		canvas.drawRect(0f, 0f, batteryLevel * batteryWidth, getBottom(), paint);
	}
}
