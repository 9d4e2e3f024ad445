package com.orange.apple.ad.extra;

import android.content.Context;

import app.core.CardData;

/** A lock-screen big card of its own style (see CardViewFactory). */
public class SBCardView extends BaseCardView {

    public SBCardView(Context context, CardData data) {
        super(context, data);
    }
}
