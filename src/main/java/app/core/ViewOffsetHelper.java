package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    private int leftAndRightOffset;
    private int topAndBottomOffset;
    private int layoutTop;
    private int layoutLeft;
    private boolean horizontalOffsetEnabled;
    private boolean verticalOffsetEnabled;
    private final View view;

    public ViewOffsetHelper(View view) {
        this.verticalOffsetEnabled = true;
        this.horizontalOffsetEnabled = true;
        this.view = view;
    }

    public void applyOffsets() {
        ViewCompat.offsetTopAndBottom(this.view, this.topAndBottomOffset - (this.view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(this.view, this.leftAndRightOffset - (this.view.getLeft() - this.layoutLeft));
    }

    public int getLayoutLeft() {
        return this.layoutLeft;
    }

    public int getLayoutTop() {
        return this.layoutTop;
    }

    public int getLeftAndRightOffset() {
        return this.leftAndRightOffset;
    }

    public int getTopAndBottomOffset() {
        return this.topAndBottomOffset;
    }

    public boolean isHorizontalOffsetEnabled() {
        return this.horizontalOffsetEnabled;
    }

    public boolean isVerticalOffsetEnabled() {
        return this.verticalOffsetEnabled;
    }

    public void recordLayout() {
        this.layoutTop = this.view.getTop();
        this.layoutLeft = this.view.getLeft();
    }

    public void setHorizontalOffsetEnabled(boolean enabled) {
        this.horizontalOffsetEnabled = enabled;
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (!this.horizontalOffsetEnabled || this.leftAndRightOffset == offset) {
            return false;
        }
        this.leftAndRightOffset = offset;
        applyOffsets();
        return true;
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (!this.verticalOffsetEnabled || this.topAndBottomOffset == offset) {
            return false;
        }
        this.topAndBottomOffset = offset;
        applyOffsets();
        return true;
    }

    public void setVerticalOffsetEnabled(boolean enabled) {
        this.verticalOffsetEnabled = enabled;
    }
}
