/*
 * A FrameLayout that clips one target child to a circle of changing radius while a reveal runs.
 * attachRevealInfo records the target and its hit rectangle, and createRevealAnimator builds an
 * animator from the stored centre and radii. setRevealRadius stores the radius and redraws only
 * the target's area. drawChild clips that child only while the revealing flag is set, and the
 * start, end and cancel callbacks switch that flag; other children draw normally.
 */
package com.app.booster.view.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.core.RevealAnimator;
import app.core.RevealAnimatorFactory;
import app.core.Revealable;

public class RevealFrameLayout extends FrameLayout implements Revealable {
    private float radius;
    /**
     * Target's bounds in this layout's coordinates, captured at attach time; only this region is
     * invalidated when the radius changes.
     */
    private final Rect targetHitRect = new Rect();
    private Path clipPath = new Path();
    private RevealInfo revealInfo;
    private boolean revealing;

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onRevealAnimationEnd() {
        revealing = false;
        // Redraws the target area once more so it is drawn without the clip.
        invalidate(targetHitRect);
    }

    @Override
    public void onRevealAnimationStart() {
        revealing = true;
    }

    @Override
    public void attachRevealInfo(RevealInfo info) {
        View target = info.getTarget();
        target.getHitRect(targetHitRect);
        this.revealInfo = info;
    }

    @Override
    public RevealAnimator createRevealAnimator() {
        // Returns null rather than start a second reveal while one is running, or when no valid
        // info is attached.
        if (revealInfo == null || !revealInfo.isValid() || revealing) return null;
        return RevealAnimatorFactory.create(revealInfo.getTarget(), revealInfo.centerX,
                revealInfo.centerY, revealInfo.startRadius, revealInfo.endRadius);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // revealInfo is read only when revealing is true, so it must be attached before the
        // animation starts.
        if (!revealing || child != revealInfo.getTarget()) {
            return super.drawChild(canvas, child, drawingTime);
        }

        // Clip the target child to the current reveal circle
        final int saveCount = canvas.save();
        clipPath.reset();
        // Circle at the stored centre with the current radius; radius 0 hides the child entirely,
        // and a radius past its farthest corner shows it whole.
        clipPath.addCircle(revealInfo.centerX, revealInfo.centerY, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        boolean isInvalidate = super.drawChild(canvas, child, drawingTime);
        // Restores the canvas so the clip does not affect later children.
        canvas.restoreToCount(saveCount);
        return isInvalidate;
    }

    @Override
    public float getRevealRadius() {
        return radius;
    }

    @Override
    public void setRevealRadius(float radius) {
        this.radius = radius;
        invalidate(targetHitRect);
    }

    @Override
    public void onRevealAnimationCancel() {
        onRevealAnimationEnd();
    }
}
