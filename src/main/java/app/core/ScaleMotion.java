package app.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Scales a view in and out: an incoming view grows from the incoming scale to full size, an outgoing one shrinks
 * to the outgoing scale; reversed, both go the other way.
 */
public class ScaleMotion implements Transition {

    private final boolean reverse;
    private float incomingScale = 1f;
    private float outgoingScale = 1f;

    public ScaleMotion(boolean reverse) {
        this.reverse = reverse;
    }

    public void setIncomingScale(float incomingScale) {
        this.incomingScale = incomingScale;
    }

    public void setOutgoingScale(float outgoingScale) {
        this.outgoingScale = outgoingScale;
    }

    @Override
    public Animator createIn(@NonNull ViewGroup container, @NonNull View view) {
        return reverse ? scale(view, outgoingScale, 1f) : scale(view, incomingScale, 1f);
    }

    @Override
    public Animator createOut(@NonNull ViewGroup container, @NonNull View view) {
        return reverse ? scale(view, 1f, incomingScale) : scale(view, 1f, outgoingScale);
    }

    private static Animator scale(View view, float from, float to) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
    }
}
