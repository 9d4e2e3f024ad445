package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a drawable resource (vectors and selectors included) in a view's context. */
public class DrawableLoader {
    public static Drawable load(View view, int resId) {
        return AppCompatResources.getDrawable(view.getContext(), resId);
    }
}
