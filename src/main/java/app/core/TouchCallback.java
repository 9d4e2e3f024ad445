package app.core;

import android.view.MotionEvent;

public interface TouchCallback {
    void onScrollStateChanged(int newState);

    void onScrolled(int deltaY);

    boolean onInterceptTouch(MotionEvent ev);

    boolean onTouchDown(MotionEvent ev);

    boolean onTouchUp(MotionEvent ev);

    boolean onTouchMove(MotionEvent ev);
}
