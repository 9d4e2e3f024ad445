package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 通用的布局注入 Fragment。
 */
public abstract class BaseLayoutFragment extends Fragment {

    private View rootView;

    @LayoutRes
    public abstract int getLayoutResId();

    public void onBeforeInflate(@NonNull LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {}

    public abstract void onViewInflated(@NonNull View root);

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (getMenuResId() != -1) {
            setHasOptionsMenu(true);
        }
        onBeforeInflate(inflater, container, savedInstanceState);
        rootView = inflater.inflate(getLayoutResId(), container, false);
        onViewInflated(rootView);
        return rootView;
    }

    @MenuRes
    public int getMenuResId() {
        return -1;
    }

    @Nullable
    public View findChildView(@IdRes int childId) {
        return rootView.findViewById(childId);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (getMenuResId() != -1) {
            inflater.inflate(getMenuResId(), menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
