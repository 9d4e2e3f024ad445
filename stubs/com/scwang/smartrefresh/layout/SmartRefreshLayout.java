// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; 1.x is not served, and the served 2.x is built
// on the pre-androidx support library): called members only. A plain container of the list it wraps.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
