package app.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Fades a view in when it appears and out when it disappears.
 */
public class DefaultMotionProvider implements Transition {

    @Override
    public Animator createIn(@NonNull ViewGroup container, @NonNull View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
    }

    @Override
    public Animator createOut(@NonNull ViewGroup container, @NonNull View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
    }
}
