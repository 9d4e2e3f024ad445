package app.core;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.android.material.transition.platform.MaterialContainerTransform;

/**
 * 负责根据转场百分比计算过渡形状，并持有对应的裁剪路径。
 */
@RequiresApi(21)
public class ContainerTransformClip {
    private final Path clipPath = new Path();
    private final Path startPath = new Path();
    private final Path endPath = new Path();
    private final ShapeAppearancePathProvider pathCalculator = ShapeAppearancePathProvider.getInstance();
    private ShapeAppearanceModel currentShape;

    public void clipCanvas(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canvas.clipPath(clipPath);
        } else {
            canvas.clipPath(startPath);
            canvas.clipPath(endPath, Region.Op.UNION);
        }
    }

    public void computeTransform(
        float percent,
        ShapeAppearanceModel startShape,
        ShapeAppearanceModel endShape,
        RectF startBounds,
        RectF currentBounds,
        RectF endBounds,
        MaterialContainerTransform.ProgressThresholds progressThresholds
    ) {
        currentShape = ViewUtils2.interpolateShape(
                startShape,
                endShape,
                startBounds,
                endBounds,
                progressThresholds.getStart(),
                progressThresholds.getEnd(),
                percent
        );
        pathCalculator.calculatePath(currentShape, 1f, currentBounds, startPath);
        pathCalculator.calculatePath(currentShape, 1f, endBounds, endPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            clipPath.op(startPath, endPath, Path.Op.UNION);
        }
    }

    public ShapeAppearanceModel getCurrentShape() {
        return currentShape;
    }

    public Path getClipPath() {
        return clipPath;
    }
}
