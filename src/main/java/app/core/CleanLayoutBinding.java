package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the clean screen's cleaning panel (the clean_layout part of activity_clean). */
public final class CleanLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private CleanLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CleanLayoutBinding bind(@NonNull View rootView) {
        return new CleanLayoutBinding((ConstraintLayout) rootView);
    }
}
