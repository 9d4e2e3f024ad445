// Stand-in for the outside short-video SDK com.milavia.mango.video (no registry serves it): called members only; no video server is reached.
package com.milavia.mango.video.ad.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.milavia.ad.sdk.FunNativeAd;

/** A native ad shown over a playing video; the stand-in shows a plain "AD" label for the bound ad. */
public class NativeAdView extends TextView {
    public NativeAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
    }

    public void bind(FunNativeAd ad, Object options) {
        setText(ad == null ? "" : "AD");
    }
}
