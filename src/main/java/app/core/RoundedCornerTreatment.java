package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends CornerTreatment {
    public float size = -1.0f;

    public RoundedCornerTreatment() {
    }

    @Deprecated
    public RoundedCornerTreatment(float size) {
        this.size = size;
    }

    @Override
    public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        float extent = radius * 2.0f * interpolation;
        shapePath.addArc(0.0f, 0.0f, extent, extent, 180.0f, angle);
    }
}
