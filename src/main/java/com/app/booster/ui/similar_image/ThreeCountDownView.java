package com.app.booster.ui.similar_image;

import android.content.Context;
import android.util.AttributeSet;

import com.app.booster.view.FontTextView;

/** The cancel button of the common dialog buttons (layout common_dialog_buttons). */
public class ThreeCountDownView extends FontTextView {

    public ThreeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
