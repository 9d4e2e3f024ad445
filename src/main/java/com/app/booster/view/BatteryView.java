package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.app.booster.R;

import app.core.ScreenUtils2;
import app.core.StringDecoder;
import app.core.DebugConfig;

public class BatteryView extends View {
    private float level;
    private Context context;

    private Paint paint;

    private static final String TAG = BatteryView.class.getSimpleName();

    public BatteryView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.colorWhite));
    }

    public void setLevel(float level) {
        this.level = level / 100.0f;
        invalidate();
        if (DebugConfig.DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + this.level + StringDecoder.decode("") + level);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, getHeight() - ScreenUtils2.dp2px(context, 85) * level, getWidth(), getHeight(), paint);
    }
}
