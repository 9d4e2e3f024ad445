package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.booster.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;

public abstract class BaseBinding extends ViewDataBinding {
    @Bindable
    public IBasicCPUData cpuData;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView source;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView extra;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, TextView source, TextView time, TextView commentCount, CardView card,
            ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
            LinearLayout tagLayout, ConstraintLayout rootLayout, RelativeLayout headerLayout,
            RelativeLayout footerLayout, TextView label, TextView subtitle, TextView extra,
            View divider, ImageView icon1, ImageView icon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.source = source;
        this.time = time;
        this.commentCount = commentCount;
        this.card = card;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.tagLayout = tagLayout;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.label = label;
        this.subtitle = subtitle;
        this.extra = extra;
        this.divider = divider;
        this.icon1 = icon1;
        this.icon2 = icon2;
    }

    public abstract void setCpuData(@Nullable IBasicCPUData cpuData);

    @Nullable
    public IBasicCPUData getCpuData() {
        return cpuData;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_item_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_item_layout, null, false, bindingComponent);
    }

    public static BaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BaseBinding)bind(bindingComponent, view, R.layout.news_item_layout);
    }
}
