package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.core.AppLog;
import app.core.StringDecoder;

public class NoScrollViewPager extends ViewPager {

    private static final String tag = StringDecoder.decode(""); // for debugging
    private boolean scrollable = true;

    public NoScrollViewPager(@NonNull Context context) {
        this(context, null);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppLog.debug(tag, StringDecoder.decode("") + scrollable);
        if(!scrollable)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AppLog.debug(tag, StringDecoder.decode("") + scrollable);
        if(!scrollable)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
