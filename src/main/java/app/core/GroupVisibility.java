package app.core;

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

public abstract class GroupVisibility<P extends AnimatorProvider> extends Visibility {

    private final List<AnimatorProvider> listeners;
    private final P primary;
    @Nullable
    private AnimatorProvider secondary;

    public GroupVisibility(P primary, @Nullable AnimatorProvider secondary) {
        listeners = new ArrayList<>();
        this.primary = primary;
        this.secondary = secondary;
        setInterpolator(AnimInterpolators.fastOutSlowIn);
    }

    private static void collectAnimator(List<Animator> animators, @Nullable AnimatorProvider transition, ViewGroup sceneRoot, View view, boolean isAppear) {
        if (transition == null) {
            return;
        }
        Animator animator;
        if (isAppear) {
            animator = transition.createAppearAnimator(sceneRoot, view);
        } else {
            animator = transition.createDisappearAnimator(sceneRoot, view);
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
        for (AnimatorProvider listener : listeners) {
            collectAnimator(animators, listener, sceneRoot, view, isAppear);
        }
        AnimatorSetUtils.playTogether(set, animators);
        return set;
    }

    public void addListener(@NonNull AnimatorProvider transition) {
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
    public AnimatorProvider getSecondary() {
        return secondary;
    }

    public boolean removeListener(@NonNull AnimatorProvider transition) {
        return listeners.remove(transition);
    }

    public void setSecondary(@Nullable AnimatorProvider secondary) {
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
