package app.core;

import android.view.View;

public interface ViewTouchFilter {

    /**
     * 能否触摸
     *
     * @param target 目标视图
     * @return 能否触摸
     */
    boolean canTouch(View target);

    /**
     * 能否拦截事件
     *
     * @param target 目标视图
     * @return 是否拦截
     */
    boolean canIntercept(View target);
}
