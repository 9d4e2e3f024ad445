package com.xyz.dom.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button text that sends a ripple from its centre again and again while it is enabled and shown; release()
 * stops it for good.
 */
public class RippleTextView extends AppCompatTextView {
    private static final long DURATION = 1500L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;
    private boolean released;

    public RippleTextView(Context context) {
        this(context, null);
    }

    public RippleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRipple();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRipple();
        super.onDetachedFromWindow();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateRipple();
    }

    private void updateRipple() {
        if (isEnabled() && !released && isAttachedToWindow()) {
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(DURATION);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(a -> {
                    fraction = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            stopRipple();
        }
    }

    private void stopRipple() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 0f;
        invalidate();
    }

    /** Stops the ripple; the view shows no more of it. */
    public void release() {
        released = true;
        stopRipple();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator != null && fraction > 0f) {
            paint.setAlpha((int) (96 * (1f - fraction)));
            float radius = Math.max(getWidth(), getHeight()) / 2f * fraction;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        super.onDraw(canvas);
    }
}
