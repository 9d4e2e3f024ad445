package com.app.booster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.app.booster.R;

import app.core.TabAnimator;

public class BottomBarTab extends ConstraintLayout {
    private TextView titleView;
    private ImageView iconView;
    private boolean showDot;
    private String title;
    private Drawable normalIcon;
    private Drawable selectedIcon;
    private View dotView;
    private int normalColor;
    private int selectedColor;
    private TabAnimator animator;
    private int tabIndex = -1;
    private Context context;

    public BottomBarTab(Context context) {
        this(context, null);
    }

    public BottomBarTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        readAttributes(context, attrs);
        inflateViews(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.z);
        if (ta != null) {
            showDot = ta.getBoolean(0, false);
            title = ta.getString(5);
            normalColor = ta.getColor(1, Color.WHITE);
            selectedColor = ta.getColor(2, Color.BLACK);
            normalIcon = ta.getDrawable(3);
            selectedIcon = ta.getDrawable(4);
            ta.recycle();
        }
    }

    private void inflateViews(Context context) {
        View view = inflate(context, R.layout.layout_bottom_bar_tab, this);
        iconView = view.findViewById(R.id.iv_tab_icon);
        titleView = view.findViewById(R.id.tv_tab_text);
        dotView = view.findViewById(R.id.v_tab_dot);

        titleView.setText(title);
        titleView.setTextColor(normalColor);
        iconView.setImageDrawable(normalIcon);
        dotView.setVisibility(showDot ? VISIBLE : GONE);
    }

    public static BottomBarTab createTab(Context context, @StringRes int title,
                                         @ColorRes int normalColor, @ColorRes int selectedColor,
                                         int resNormal, int resSelected) {
        return createTabWithTitle(context, context.getString(title),
                normalColor, selectedColor, resNormal, resSelected);
    }

    public static BottomBarTab createTabWithTitle(Context context, String title,
                                                  @ColorRes int normalColor, @ColorRes int selectedColor,
                                                  int resNormal, int resSelected) {
        BottomBarTab tab = new BottomBarTab(context);
        tab.bind(resNormal, resSelected, title, normalColor, selectedColor);
        return tab;
    }

    private void bind(int normalIcon, int selectedIcon, String title,
                      @ColorRes int normalColor, @ColorRes int selectedColor) {
        this.normalIcon = ContextCompat.getDrawable(getContext(), normalIcon);
        this.selectedIcon = ContextCompat.getDrawable(getContext(), selectedIcon);
        this.title = title;
        this.normalColor = ContextCompat.getColor(context, normalColor);
        this.selectedColor = ContextCompat.getColor(context, selectedColor);

        titleView.setText(this.title);
        titleView.setTextColor(this.normalColor);
        iconView.setImageDrawable(this.normalIcon);
        dotView.setVisibility(showDot ? VISIBLE : GONE);
    }

    public void stopAnimation() {
        if (animator != null)
            animator.cancel();
    }

    public int getTabIndex() {
        return tabIndex;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            iconView.setImageDrawable(selectedIcon);
            titleView.setTextColor(selectedColor);
            if (animator == null)
                animator = new TabAnimator();
            animator.start(iconView);
        } else {
            if (animator != null)
                animator.stop();
            iconView.setImageDrawable(normalIcon);
            titleView.setTextColor(normalColor);
        }
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        if (tabIndex == 0) {
            setSelected(true);
        }
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
        dotView.setVisibility(showDot ? VISIBLE : GONE);
    }
}
