package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class StateListAnimator {
    @Nullable
    private StateTuple currentTuple = null;
    @Nullable
    public ValueAnimator runningAnimator = null;
    private final ArrayList<StateTuple> tuples = new ArrayList<>();
    private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            if (StateListAnimator.this.runningAnimator == animator) {
                StateListAnimator.this.runningAnimator = null;
            }
        }
    };

    public static class StateTuple {
        public final ValueAnimator animator;
        public final int[] stateSpec;

        public StateTuple(int[] stateSpec, ValueAnimator valueAnimator) {
            this.stateSpec = stateSpec;
            this.animator = valueAnimator;
        }
    }

    private void clearAnimator() {
        ValueAnimator valueAnimator = this.runningAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.runningAnimator = null;
        }
    }

    private void startAnimator(@NonNull StateTuple tuple) {
        ValueAnimator valueAnimator = tuple.animator;
        this.runningAnimator = valueAnimator;
        valueAnimator.start();
    }

    public void addAnimator(int[] stateSpec, ValueAnimator valueAnimator) {
        StateTuple tuple = new StateTuple(stateSpec, valueAnimator);
        valueAnimator.addListener(this.animatorListener);
        this.tuples.add(tuple);
    }

    public void jumpToCurrentState() {
        ValueAnimator valueAnimator = this.runningAnimator;
        if (valueAnimator != null) {
            valueAnimator.end();
            this.runningAnimator = null;
        }
    }

    public void setState(int[] state) {
        StateTuple tuple;
        int size = this.tuples.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                tuple = null;
                break;
            }
            tuple = this.tuples.get(i);
            if (StateSet.stateSetMatches(tuple.stateSpec, state)) {
                break;
            }
            i++;
        }
        StateTuple tuple2 = this.currentTuple;
        if (tuple == tuple2) {
            return;
        }
        if (tuple2 != null) {
            clearAnimator();
        }
        this.currentTuple = tuple;
        if (tuple != null) {
            startAnimator(tuple);
        }
    }
}
