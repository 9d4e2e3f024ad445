package app.core;

import android.content.Context;
import android.graphics.Typeface;

/** Typefaces by style, made once. */
public class FontCache {

    private static final Typeface[] CACHE = new Typeface[4];

    public static synchronized Typeface getTypeface(Context context, int style) {
        if (CACHE[style] == null) {
            CACHE[style] = Typeface.defaultFromStyle(style);
        }
        return CACHE[style];
    }
}
