package com.app.booster.ui.similar_image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The medal picture at the top of a result view (layout result_view_top_layout). */
public class DeepResultView extends AppCompatImageView {

    public DeepResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
