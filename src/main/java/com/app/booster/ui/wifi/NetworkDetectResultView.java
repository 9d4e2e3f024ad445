package com.app.booster.ui.wifi;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.app.booster.R;

/** The network result's card shown in the ad place while no ad fills it. */
public class NetworkDetectResultView extends TextView {
    public NetworkDetectResultView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(24, 24, 24, 24);
        setText(R.string.detail_checked);
    }
}
