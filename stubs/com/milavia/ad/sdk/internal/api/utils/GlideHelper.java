// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Loads an ad creative's image into a view, off the main thread. */
public final class GlideHelper {
    private static final GlideHelper INSTANCE = new GlideHelper();

    public static GlideHelper get() {
        return INSTANCE;
    }

    public void load(Context context, final String url, final ImageView view) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                LogPrinter.e(e);
            }
        }).start();
    }
}
