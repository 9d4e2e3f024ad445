package app.core;

import android.view.View;

/** Makes the circular reveal of a child of a {@link Revealable} layout. */
public class RevealAnimatorFactory {
    public static RevealAnimator create(View target, int centerX, int centerY, float startRadius, float endRadius) {
        return new RevealAnimator((Revealable) target.getParent(), startRadius, endRadius);
    }
}
