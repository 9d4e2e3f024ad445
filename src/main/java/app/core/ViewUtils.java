package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/** Builds an ad's view and remembers which part of the ad each clickable view is. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }

    /** Finds the view and marks it as the given part of the ad. */
    public static View findViewWithType(View root, int id, ViewType type) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setTag(type);
        }
        return view;
    }

    /** The part of the ad a view was marked as (TYPE_OTHER when it was not). */
    public static ViewType getClickedType(View view) {
        Object tag = view.getTag();
        return tag instanceof ViewType ? (ViewType) tag : ViewType.TYPE_OTHER;
    }

    public static void applyTitleStyle(TextView title) {
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }
}
