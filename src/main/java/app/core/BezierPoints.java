package app.core;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class BezierPoints {
    private final PointF anchor;
    private final PointF control1;
    private final PointF control2;
    
    public BezierPoints() {
        this.anchor = new PointF();
        this.control1 = new PointF();
        this.control2 = new PointF();
    }
    
    public BezierPoints(PointF anchor, PointF control1, PointF control2) {
        this.anchor = anchor;
        this.control1 = control1;
        this.control2 = control2;
    }
    
    public PointF getAnchor() {
        return anchor;
    }
    
    public PointF getControl1() {
        return control1;
    }
    
    public PointF getControl2() {
        return control2;
    }
    
    public void setAnchor(float x, float y) {
        anchor.set(x, y);
    }
    
    public void setControl1(float x, float y) {
        control1.set(x, y);
    }
    
    public void setControl2(float x, float y) {
        control2.set(x, y);
    }
}
