package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A Visibility transition that plays a primary and an optional secondary motion together when a view appears or
 * disappears.
 */
public abstract class TransitionBase<P extends Transition> extends Visibility {

    private final P primaryMotion;
    @Nullable
    private final Transition secondaryMotion;

    protected TransitionBase(P primaryMotion, @Nullable Transition secondaryMotion) {
        this.primaryMotion = primaryMotion;
        this.secondaryMotion = secondaryMotion;
    }

    public P getPrimaryMotion() {
        return primaryMotion;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, true);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, false);
    }

    private Animator createAnimator(ViewGroup sceneRoot, View view, boolean appearing) {
        List<Animator> animators = new ArrayList<>();
        addMotion(animators, primaryMotion, sceneRoot, view, appearing);
        addMotion(animators, secondaryMotion, sceneRoot, view, appearing);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    private static void addMotion(List<Animator> animators, @Nullable Transition motion, ViewGroup sceneRoot, View view,
            boolean appearing) {
        if (motion == null) {
            return;
        }
        Animator animator = appearing ? motion.createIn(sceneRoot, view) : motion.createOut(sceneRoot, view);
        if (animator != null) {
            animators.add(animator);
        }
    }
}
