package com.xyz.dom.ui.ab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The call-to-action button of the self-rendered ad layouts (styles A, C and E). */
public class SceneStyleARenderReportButton extends AppCompatTextView {

    public SceneStyleARenderReportButton(Context context) {
        super(context);
    }

    public SceneStyleARenderReportButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
