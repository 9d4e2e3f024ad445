package app.core;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public class ViewUtils2 {
    // Reused so that no rect is allocated on each call
    private static final RectF tempRect = new RectF();

    private ViewUtils2() {
    }

    public static ShapeAppearanceModel relativeCorners(ShapeAppearanceModel shapeAppearance, RectF rectF) {
        return shapeAppearance.withTransformedCornerSizes(
                new ShapeAppearanceModel.CornerSizeUnaryOperator() {
                    @NonNull
                    @Override
                    public CornerSize apply(@NonNull CornerSize cornerSize) {
                        return !(cornerSize instanceof RelativeCornerSize)
                                ? new RelativeCornerSize(cornerSize.getCornerSize(rectF) / rectF.height())
                                : cornerSize;
                    }
                });
    }

    public static Shader solidShader(@ColorInt int color) {
        return new LinearGradient(0, 0, 0, 0, color, color, Shader.TileMode.CLAMP);
    }

    public static float area(@NonNull RectF rectF) {
        return rectF.width() * rectF.height();
    }

    @NonNull
    public static <T> T firstNonNull(@Nullable T first, @NonNull T second) {
        return first != null ? first : second;
    }

    public static View findAncestorById(View start, @IdRes int ancestorId) {
        String idName = start.getResources().getResourceName(ancestorId);
        View current = start;
        while (current != null) {
            if (current.getId() == ancestorId) {
                return current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalArgumentException(idName + " is not a valid ancestor");
    }

    public static View findViewOrAncestor(View start, @IdRes int targetId) {
        View direct = start.findViewById(targetId);
        return direct != null ? direct : findAncestorById(start, targetId);
    }

    public static RectF getScreenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return new RectF(left, top, right, bottom);
    }

    public static RectF getBoundsRectF(View view) {
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static Rect getBoundsRect(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }

    public static float lerpClamped(float start, float end, @FloatRange(from = 0f, to = 1f) float clampStart, @FloatRange(from = 0f, to = 1f) float clampEnd, @FloatRange(from = 0f, to = 1f) float fraction) {
        return lerpWithExtrapolation(start, end, clampStart, clampEnd, fraction, false);
    }

    public static float lerpWithExtrapolation(float start, float end, @FloatRange(from = 0f, to = 1f) float clampStart, @FloatRange(from = 0f, to = 1f) float clampEnd, @FloatRange(from = 0f) float fraction, boolean extrapolate) {
        if (extrapolate && (fraction < 0.0f || fraction > 1.0f)) {
            return lerp(start, end, fraction);
        }
        return fraction < clampStart ? start : (fraction > clampEnd ? end : lerp(start, end, (fraction - clampStart) / (clampEnd - clampStart)));
    }

    public static int lerpInt(int start, int end, @FloatRange(from = 0f, to = 1f) float clampStart, @FloatRange(from = 0f, to = 1f) float clampEnd, @FloatRange(from = 0f, to = 1f) float fraction) {
        return fraction < clampStart ? start : (fraction > clampEnd ? end : (int) lerp(start, end, (fraction - clampStart) / (clampEnd - clampStart)));
    }

    public static ShapeAppearanceModel interpolateShape(final ShapeAppearanceModel from, final ShapeAppearanceModel to, final RectF rectF, final RectF rectF2, @FloatRange(from = 0f, to = 1f) final float clampStart, @FloatRange(from = 0f, to = 1f) final float clampEnd, @FloatRange(from = 0f, to = 1f) final float fraction) {
        if (fraction < clampStart) {
            return from;
        }
        if (fraction > clampEnd) {
            return to;
        }
        return blendShapes(
                from,
                to,
                rectF,
                new ShapeCombiner() {
                    @NonNull
                    @Override
                    public CornerSize combine(@NonNull CornerSize start, @NonNull CornerSize end) {
                        float value =
                                lerpClamped(
                                        start.getCornerSize(rectF), end.getCornerSize(rectF2), clampStart, clampEnd, fraction);
                        return new AbsoluteCornerSize(value);
                    }
                });
    }

    public static void addTransitionIfPresent(TransitionSet transitionSet, @Nullable Transition transition) {
        if (transition != null) {
            transitionSet.addTransition(transition);
        }
    }

    public static void removeTransitionIfPresent(TransitionSet transitionSet, @Nullable Transition transition) {
        if (transition != null) {
            transitionSet.removeTransition(transition);
        }
    }

    private static int saveLayerAlphaCompat(Canvas canvas, Rect rect, int alpha) {
        tempRect.set(rect);
        int flags = Canvas.ALL_SAVE_FLAG;
        return Build.VERSION.SDK_INT >= 21
                ? canvas.saveLayerAlpha(tempRect, alpha)
                : canvas.saveLayerAlpha(
                tempRect.left, tempRect.top, tempRect.right, tempRect.bottom, alpha, flags);
    }

    public static void drawScaledWithAlpha(Canvas canvas, Rect rect, float tx, float ty, float scale, int alpha, CanvasDrawer drawer) {
        if (alpha <= 0) {
            return;
        }
        final int save = canvas.save();
        canvas.translate(tx, ty);
        canvas.scale(scale, scale);
        if (alpha < 255) {
            saveLayerAlphaCompat(canvas, rect, alpha);
        }
        drawer.draw(canvas);
        canvas.restoreToCount(save);
    }

    public static ShapeAppearanceModel blendShapes(ShapeAppearanceModel from, ShapeAppearanceModel to, RectF rectF, final ShapeCombiner combiner) {
        ShapeAppearanceModel base = hasNonZeroCorner(from, rectF) ? from : to;
        return base
                .toBuilder()
                .setTopLeftCornerSize(combiner.combine(from.getTopLeftCornerSize(), to.getTopLeftCornerSize()))
                .setTopRightCornerSize(combiner.combine(from.getTopRightCornerSize(), to.getTopRightCornerSize()))
                .setBottomLeftCornerSize(combiner.combine(from.getBottomLeftCornerSize(), to.getBottomLeftCornerSize()))
                .setBottomRightCornerSize(combiner.combine(from.getBottomRightCornerSize(), to.getBottomRightCornerSize()))
                .build();
    }

    private static boolean hasNonZeroCorner(ShapeAppearanceModel shapeAppearance, RectF rectF) {
        return shapeAppearance.getTopLeftCornerSize().getCornerSize(rectF) != 0.0f
                || shapeAppearance.getTopRightCornerSize().getCornerSize(rectF) != 0.0f
                || shapeAppearance.getBottomRightCornerSize().getCornerSize(rectF) != 0.0f
                || shapeAppearance.getBottomLeftCornerSize().getCornerSize(rectF) != 0.0f;
    }

    public interface ShapeCombiner {
        @NonNull
        CornerSize combine(@NonNull CornerSize start, @NonNull CornerSize end);
    }

    public interface CanvasDrawer {
        void draw(Canvas canvas);
    }
}
