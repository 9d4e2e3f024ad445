package app.core;

import android.graphics.RectF;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Blends two shapes for a container transform: before startFraction the start shape, after endFraction the end
 * shape, in between each corner's size (in pixels of its own bounds) is interpolated.
 */
public final class ShapeInterpolator {

    private ShapeInterpolator() {
    }

    public static ShapeAppearanceModel interpolate(ShapeAppearanceModel startShape, ShapeAppearanceModel endShape,
            RectF startBounds, RectF endBounds, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startShape;
        }
        if (fraction > endFraction) {
            return endShape;
        }
        float t = endFraction == startFraction ? 1f : (fraction - startFraction) / (endFraction - startFraction);
        return endShape.toBuilder()
                .setTopLeftCornerSize(lerp(startShape.getTopLeftCornerSize(), endShape.getTopLeftCornerSize(), startBounds, endBounds, t))
                .setTopRightCornerSize(lerp(startShape.getTopRightCornerSize(), endShape.getTopRightCornerSize(), startBounds, endBounds, t))
                .setBottomLeftCornerSize(lerp(startShape.getBottomLeftCornerSize(), endShape.getBottomLeftCornerSize(), startBounds, endBounds, t))
                .setBottomRightCornerSize(lerp(startShape.getBottomRightCornerSize(), endShape.getBottomRightCornerSize(), startBounds, endBounds, t))
                .build();
    }

    private static CornerSize lerp(CornerSize start, CornerSize end, RectF startBounds, RectF endBounds, float t) {
        return new AbsoluteCornerSize(AnimationUtils.lerp(start.getCornerSize(startBounds), end.getCornerSize(endBounds), t));
    }
}
