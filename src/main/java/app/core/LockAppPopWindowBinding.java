package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class LockAppPopWindowBinding implements ViewBinding {

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final TextView lockSetting;

    @NonNull
    public final TextView notLockOneselfApp;

    @NonNull
    public final TextView notSee;

    @NonNull
    private final ConstraintLayout rootView;

    private LockAppPopWindowBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView forgetPassword, @NonNull TextView lockSetting,
            @NonNull TextView notLockOneselfApp, @NonNull TextView notSee) {
        this.rootView = rootView;
        this.forgetPassword = forgetPassword;
        this.lockSetting = lockSetting;
        this.notLockOneselfApp = notLockOneselfApp;
        this.notSee = notSee;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockAppPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LockAppPopWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_lock_app_pop_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LockAppPopWindowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_forget_password;
            TextView forgetPassword = rootView.findViewById(id);
            if (forgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_lock_setting;
            TextView lockSetting = rootView.findViewById(id);
            if (lockSetting == null) {
                break missingId;
            }

            id = R.id.tv_not_lock_oneself_app;
            TextView notLockOneselfApp = rootView.findViewById(id);
            if (notLockOneselfApp == null) {
                break missingId;
            }

            id = R.id.tv_not_see;
            TextView notSee = rootView.findViewById(id);
            if (notSee == null) {
                break missingId;
            }

            return new LockAppPopWindowBinding((ConstraintLayout) rootView, forgetPassword,
                    lockSetting, notLockOneselfApp, notSee);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
