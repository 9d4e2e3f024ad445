package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.booster.R;

import app.core.ScreenUtils2;

public class MainpageAnimationView extends View {

    private static final String tag = MainpageAnimationView.class.getSimpleName();

    private float startAngle = 270, arcRadius = 111;
    private float sweepAngle;

    private Paint circlePaint;
    private Paint arcPaint;
    private Paint strokePaint;

    private Context context;

    private int circleAlpha = 255;
    private boolean shadowHidden = false;

    public MainpageAnimationView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public MainpageAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public MainpageAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
    }


    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(ScreenUtils2.dpToPx(context, 1));
    }

    public void setShadowHidden(boolean shadowHidden) {
        this.shadowHidden = shadowHidden;
        invalidate();
    }

    public void setCircleAlpha(int circleAlpha) {
        this.circleAlpha = circleAlpha;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setArcRadius(float arcRadius) {
        this.arcRadius = arcRadius;
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        arcPaint.setColor(getResources().getColor(R.color.colorWhite));
        canvas.drawArc(new RectF(ScreenUtils2.getScreenWidth(context) / 2 - getResources().getDimension(R.dimen.turbo_png_size) / 2, this.getMeasuredHeight() / 2 - getResources().getDimension(R.dimen.turbo_png_size) / 2, ScreenUtils2.getScreenWidth(context) / 2 + getResources().getDimension(R.dimen.turbo_png_size) / 2, this.getMeasuredHeight() / 2 + getResources().getDimension(R.dimen.turbo_png_size) / 2), startAngle, -sweepAngle, true, arcPaint);

        if (!shadowHidden) {
            circlePaint.setShadowLayer(20, 0, 10, getResources().getColor(R.color.color_33000000));
        } else {
            circlePaint.setShadowLayer(0, 0, 0, 0);
        }
        circlePaint.setColor(getResources().getColor(R.color.colorWhite));
        canvas.drawCircle(ScreenUtils2.getScreenWidth(context) / 2, this.getMeasuredHeight() / 2, getResources().getDimension(R.dimen.middle_circle_size) / 2, circlePaint);
    }

}
