package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The binding of layout_empty_state, the list's empty view included by fragment_new_list. */
public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private EmptyStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        return new EmptyStateBinding(rootView);
    }
}
