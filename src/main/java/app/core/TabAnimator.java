package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

/** The bounce of a bottom tab's icon when the tab is selected. */
public class TabAnimator {

    private ObjectAnimator animator;

    public void start(View view) {
        stop();
        animator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.2f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(a -> view.setScaleY(view.getScaleX()));
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.end();
            animator = null;
        }
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
