package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class FragmentNewListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintBody;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final ClassicsFooter footerBottom;

    @NonNull
    public final ClassicsFooter footerTop;

    @NonNull
    public final LottieAnimationView lottieView;

    @Bindable
    public ListViewModel model;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    public FragmentNewListBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ClassicsFooter classicsFooter, ConstraintLayout constraintLayout2, LottieAnimationView lottieAnimationView, EmptyStateBinding emptyStateBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, ClassicsFooter classicsFooter2, TextView textView) {
        super(obj, view, i);
        this.constraintRoot = constraintLayout;
        this.footerTop = classicsFooter;
        this.constraintBody = constraintLayout2;
        this.lottieView = lottieAnimationView;
        this.emptyState = emptyStateBinding;
        this.recyclerList = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.footerBottom = classicsFooter2;
        this.titleText = textView;
    }

    public static FragmentNewListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewListBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (FragmentNewListBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_new_list);
    }

    @NonNull
    public static FragmentNewListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ListViewModel getModel() {
        return this.model;
    }

    public abstract void setModel(@Nullable ListViewModel listViewModel);

    @NonNull
    public static FragmentNewListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateInGroupWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewListBinding inflateInGroupWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentNewListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_new_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentNewListBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentNewListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_new_list, null, false, obj);
    }
}
