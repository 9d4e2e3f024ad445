package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

/**
 * Tab 标题项 ViewBinding
 */
public final class NewsTabItemBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    private final RelativeLayout rootView;
    /** Tab 标题文本 */
    @NonNull
    public final TextView titleText;
    /** 红点指示 */
    @NonNull
    public final View redDotView;

    private NewsTabItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvTabTitle,
            @NonNull View viewRedDot) {
        this.rootView = rootView;
        this.titleText = tvTabTitle;
        this.redDotView = viewRedDot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewsTabItemBinding bind(@NonNull View rootView) {
        int i = R.id.tv_tab_title;
        TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
        if (tvTabTitle != null) {
            int i2 = R.id.view_red_dot;
            View viewRedDot = rootView.findViewById(R.id.view_red_dot);
            if (viewRedDot != null) {
                return new NewsTabItemBinding((RelativeLayout) rootView, tvTabTitle, viewRedDot);
            }
            i = i2;
        }
        throw new NullPointerException(StringDecoder.a("").concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static NewsTabItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NewsTabItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.layout_news_tab, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
