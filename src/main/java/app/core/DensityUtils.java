package app.core;

import android.content.Context;

/** dp to pixels on the context's display. */
public class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
