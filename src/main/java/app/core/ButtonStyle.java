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
    private int backgroundResource;
    private int textSize;
    private int buttonSize;
    private boolean deleteEnabled;
    private Drawable deleteIcon;
    private int iconSize;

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

    @DrawableRes
    public int getBackgroundResource() {
        return this.backgroundResource;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public int getButtonSize() {
        return this.buttonSize;
    }

    public boolean isDeleteEnabled() {
        return this.deleteEnabled;
    }

    public Drawable getDeleteIcon() {
        return this.deleteIcon;
    }

    public int getIconSize() {
        return this.iconSize;
    }

    public void setBackgroundResource(@DrawableRes int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    public void setDeleteIcon(Drawable deleteIcon) {
        this.deleteIcon = deleteIcon;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }
}
