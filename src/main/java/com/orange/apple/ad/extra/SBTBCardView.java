package com.orange.apple.ad.extra;

import android.content.Context;

import app.core.CardData;

/** A lock-screen big card of its own style (see CardViewFactory). */
public class SBTBCardView extends BaseCardView {

    public SBTBCardView(Context context, CardData data) {
        super(context, data);
    }
}
