// Stand-in for SmartRefreshLayout 1.x's footer (com.scwang.smartrefresh.layout.footer; 1.x is not served, and the served
// 2.x is built on the pre-androidx support library): called members only. A plain line at the list's end.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
