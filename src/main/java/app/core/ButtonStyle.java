package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public class ButtonStyle {
    @DrawableRes
    private int iconRes;
    private Drawable background;
    private int marginStart;
    private int marginTop;
    private int textColor;
    private boolean visible;
    private int paddingStart;
    private int paddingEnd;

    @DrawableRes
    public int getIconRes() {
        return this.iconRes;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public Drawable getBackground() {
        return this.background;
    }

    public int getMarginTop() {
        return this.marginTop;
    }

    public int getMarginStart() {
        return this.marginStart;
    }

    public int getPaddingStart() {
        return this.paddingStart;
    }

    public int getPaddingEnd() {
        return this.paddingEnd;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMarginStart(int marginStart) {
        this.marginStart = marginStart;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }
}
