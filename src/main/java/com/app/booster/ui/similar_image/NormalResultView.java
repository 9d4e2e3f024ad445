package com.app.booster.ui.similar_image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The crown picture at the top of a result view (layout result_view_top_layout). */
public class NormalResultView extends AppCompatImageView {

    public NormalResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
