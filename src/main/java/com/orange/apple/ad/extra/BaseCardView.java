package com.orange.apple.ad.extra;

import android.content.Context;
import android.widget.FrameLayout;

import app.core.CardData;

/** A big card on the lock screen, made by CardViewFactory for its data's style. */
public class BaseCardView extends FrameLayout {
    protected final CardData data;

    public BaseCardView(Context context, CardData data) {
        super(context);
        this.data = data;
    }
}
