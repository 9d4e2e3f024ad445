package app.core;

import android.view.View;

/** Makes the circular reveal of a child of a {@link Revealable} layout. */
public class RevealAnimatorFactory {
    public static RevealAnimator create(View target, int centerX, int centerY, float startRadius, float endRadius) {
        Revealable layout = (Revealable) target.getParent();
        layout.attachRevealInfo(new Revealable.RevealInfo(target, centerX, centerY, startRadius, endRadius));
        return new RevealAnimator(layout, startRadius, endRadius);
    }
}
