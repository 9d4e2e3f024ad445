package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A flat progress bar; setColors takes the fill colour as {red, green, blue}. */
public class FLProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public FLProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.parseColor("#FFE6E9F2"));
        fill.setColor(Color.parseColor("#FF4979EF"));
    }

    public void setColors(int[] rgb) {
        fill.setColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
        invalidate();
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, track);
        float width = getWidth() * Math.min(1f, (float) progress / max);
        canvas.drawRoundRect(0, 0, width, getHeight(), radius, radius, fill);
    }
}
