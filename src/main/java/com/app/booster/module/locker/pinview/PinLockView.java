package com.app.booster.module.locker.pinview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

import app.core.ButtonStyle;
import app.core.NumberPadAdapter;

/**
 * The PIN pad: a 3-column grid of {@link NumberPadAdapter} keys that collects a PIN of {@link #PIN_LENGTH} digits.
 */
public class PinLockView extends RecyclerView {
    public static final int PIN_LENGTH = 4;
    private final NumberPadAdapter adapter;
    private final StringBuilder pin = new StringBuilder();
    private IndicatorDots indicatorDots;
    private PinLockListener pinLockListener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ButtonStyle style = new ButtonStyle();
        style.setTextColor(ContextCompat.getColor(context, R.color.lock_pin_text));
        style.setTextSize((int) dp(28));
        style.setButtonSize((int) dp(64));
        style.setDeleteEnabled(true);
        style.setDeleteIcon(ContextCompat.getDrawable(context, R.drawable.lock_pin_delete));
        style.setIconSize((int) dp(28));
        adapter = new NumberPadAdapter(context);
        adapter.setStyle(style);
        adapter.setNumberListener(this::onNumber);
        adapter.setDeleteListener(new NumberPadAdapter.DeleteActionListener() {
            @Override
            public void onDeleteClick() {
                if (pin.length() > 0) {
                    pin.deleteCharAt(pin.length() - 1);
                    update();
                }
            }

            @Override
            public void onDeleteLongClick() {
                resetPinLockView();
            }
        });
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void onNumber(int number) {
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin.append(number);
        update();
        if (pin.length() == PIN_LENGTH && pinLockListener != null) {
            pinLockListener.onComplete(pin.toString());
        }
    }

    private void update() {
        adapter.setDeleteMode(pin.length());
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.indicatorDots = dots;
        dots.updateDot(pin.length());
    }

    public void setPinLockListener(PinLockListener listener) {
        this.pinLockListener = listener;
    }

    public void resetPinLockView() {
        pin.setLength(0);
        update();
    }

    public interface PinLockListener {
        void onComplete(String pin);
    }
}
