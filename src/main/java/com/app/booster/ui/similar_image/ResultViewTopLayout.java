package com.app.booster.ui.similar_image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The top of a result view (layout result_view_top_layout): the crown and medal pictures and their figures. */
public class ResultViewTopLayout extends LinearLayout {

    public ResultViewTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
