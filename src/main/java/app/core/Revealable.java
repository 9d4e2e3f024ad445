package app.core;

import android.view.View;

/** A layout that clips one child to a circle of changing radius while a {@link RevealAnimator} runs. */
public interface Revealable {

    void onRevealAnimationStart();

    void onRevealAnimationEnd();

    void onRevealAnimationCancel();

    void attachRevealInfo(RevealInfo info);

    RevealAnimator createRevealAnimator();

    float getRevealRadius();

    void setRevealRadius(float radius);

    /** The revealed child, the circle's centre in the layout and its radius at start and end. */
    class RevealInfo {
        private final View target;
        public final int centerX;
        public final int centerY;
        public final float startRadius;
        public final float endRadius;

        public RevealInfo(View target, int centerX, int centerY, float startRadius, float endRadius) {
            this.target = target;
            this.centerX = centerX;
            this.centerY = centerY;
            this.startRadius = startRadius;
            this.endRadius = endRadius;
        }

        public View getTarget() {
            return target;
        }

        public boolean isValid() {
            return target != null && target.getParent() instanceof Revealable;
        }
    }
}
