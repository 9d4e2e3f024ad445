// Stand-in for the Xiaomi MiMo ad SDK (com.miui.zeus.mimo.sdk; no registry serves it): called members only.
package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A FrameLayout that records where the last touch went down and up, for click reports. */
public class EventRecordFrameLayout extends FrameLayout {
    private float downX;
    private float downY;
    private float upX;
    private float upY;

    public EventRecordFrameLayout(Context context) {
        super(context);
    }

    public EventRecordFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = event.getX();
            upY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    /** The last touch: "downX,downY,upX,upY". */
    public String getViewEventInfo() {
        return downX + "," + downY + "," + upX + "," + upY;
    }
}
