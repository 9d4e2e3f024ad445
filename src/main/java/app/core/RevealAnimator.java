package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Animates the radius of a {@link Revealable} and tells it when the reveal starts, ends or is cancelled. */
public class RevealAnimator extends ValueAnimator {

    public RevealAnimator(final Revealable layout, float startRadius, float endRadius) {
        setFloatValues(startRadius, endRadius);
        addUpdateListener(animation -> layout.setRevealRadius((float) animation.getAnimatedValue()));
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                layout.onRevealAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layout.onRevealAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                layout.onRevealAnimationCancel();
            }
        });
    }
}
