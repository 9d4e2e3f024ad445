package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Transition {
    @Nullable
    Animator createIn(@NonNull ViewGroup container, @NonNull View view);

    @Nullable
    Animator createOut(@NonNull ViewGroup container, @NonNull View view);
}
