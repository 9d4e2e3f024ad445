package app.core;

import android.content.Context;

public class ScreenUtils3 {
    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
