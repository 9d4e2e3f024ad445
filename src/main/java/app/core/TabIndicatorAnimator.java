package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves a TabLayout's indicator between two tabs; subclasses choose how its edges travel.
 */
public abstract class TabIndicatorAnimator {

    /**
     * The bounds the indicator has under the given tab view: the whole tab, or an empty rect when there is none.
     */
    public static RectF calculateIndicatorBounds(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public abstract void interpolateIndicator(TabLayout tabLayout, View startTitle, View endTitle, float fraction,
            @NonNull Drawable tabIndicator);
}
