// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an ad creative's image into a view, handed on to Glide. */
public final class GlideHelper {
    private static final GlideHelper INSTANCE = new GlideHelper();

    public static GlideHelper get() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
