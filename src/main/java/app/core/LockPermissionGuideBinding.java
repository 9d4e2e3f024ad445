package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class LockPermissionGuideBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    private final RelativeLayout rootView;

    private LockPermissionGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LockPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lock_permission_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LockPermissionGuideBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        RelativeLayout layout = (RelativeLayout) rootView;

        return new LockPermissionGuideBinding((RelativeLayout) rootView, layout);
    }
}
