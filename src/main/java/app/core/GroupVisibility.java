package app.core;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupVisibility<P extends Transition> extends Visibility {

    private final List<Transition> listeners;
    private final P primary;
    @Nullable
    private Transition secondary;

    public GroupVisibility(P primary, @Nullable Transition secondary) {
        listeners = new ArrayList<>();
        this.primary = primary;
        this.secondary = secondary;
        setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
    }

    private static void collectAnimator(List<Animator> animators, @Nullable Transition transition, ViewGroup sceneRoot, View view, boolean isAppear) {
        if (transition == null) {
            return;
        }
        Animator animator;
        if (isAppear) {
            animator = transition.createIn(sceneRoot, view);
        } else {
            animator = transition.createOut(sceneRoot, view);
        }
        if (animator != null) {
            animators.add(animator);
        }
    }

    private Animator createAnimator(ViewGroup sceneRoot, View view, boolean isAppear) {
        AnimatorSet set = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        collectAnimator(animators, primary, sceneRoot, view, isAppear);
        collectAnimator(animators, secondary, sceneRoot, view, isAppear);
        for (Transition listener : listeners) {
            collectAnimator(animators, listener, sceneRoot, view, isAppear);
        }
        AnimatorSetCompat.playTogether(set, animators);
        return set;
    }

    public void addListener(@NonNull Transition transition) {
        listeners.add(transition);
    }

    public void clearListeners() {
        listeners.clear();
    }

    @NonNull
    public P getPrimary() {
        return primary;
    }

    @Nullable
    public Transition getSecondary() {
        return secondary;
    }

    public boolean removeListener(@NonNull Transition transition) {
        return listeners.remove(transition);
    }

    public void setSecondary(@Nullable Transition secondary) {
        this.secondary = secondary;
    }


    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues values, TransitionValues values1) {
        return createAnimator(sceneRoot, view, true);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues values, TransitionValues values1) {
        return createAnimator(sceneRoot, view, false);
    }
}
