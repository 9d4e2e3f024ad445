package app.core;

import androidx.viewpager.widget.ViewPager;

/** A page-change listener that only needs the page selection. */
public abstract class PageSelectListener extends ViewPager.SimpleOnPageChangeListener {

    @Override
    public abstract void onPageSelected(int position);
}
