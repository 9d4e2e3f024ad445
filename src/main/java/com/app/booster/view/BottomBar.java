package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.TabClickListener;

/** The main screen's bottom tabs: one selected at a time; a click (or {@link #selectTab}) tells the listener. */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private TabClickListener listener;
    private int current = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(BottomBarTab tab) {
        final int index = tabs.size();
        tabs.add(tab);
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        tab.setOnClickListener(v -> selectTab(index));
        tab.setTabIndex(index);
        if (index == 0) {
            current = 0;
        }
    }

    public void setOnTabClickListener(TabClickListener listener) {
        this.listener = listener;
    }

    /** Selects the tab and tells the listener, which shows its page. */
    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        updateCurrentTab(index);
        if (listener != null) {
            listener.onTabClick(index);
        }
    }

    /** Marks the tab selected without telling the listener. */
    public void updateCurrentTab(int index) {
        if (index < 0 || index >= tabs.size() || index == current) {
            return;
        }
        if (current >= 0 && current < tabs.size()) {
            tabs.get(current).setSelected(false);
        }
        current = index;
        tabs.get(index).setSelected(true);
    }

    public ViewGroup getTab(int index) {
        return tabs.get(index);
    }
}
