package com.app.booster.module.locker.pinview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.booster.R;

/**
 * A row of {@link PinLockView#PIN_LENGTH} dots, filled for the digits entered.
 */
public class IndicatorDots extends LinearLayout {

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        for (int i = 0; i < PinLockView.PIN_LENGTH; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(context), params);
        }
        updateDot(0);
    }

    public void updateDot(int length) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(ContextCompat.getColor(getContext(),
                    i < length ? R.color.lock_dot_filled : R.color.lock_dot_empty));
        }
    }
}
