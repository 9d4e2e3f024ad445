package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

/** View binding for R.layout.activity_lock (the verify page). */
public final class ActivityLockBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final HeaderBarBinding headerBar;
    public final TextView forgetPassword;
    public final TextView errorText;
    public final View pinDots;

    private ActivityLockBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.headerBar = HeaderBarBinding.bind(rootView.findViewById(R.id.header));
        this.forgetPassword = rootView.findViewById(R.id.forget_password);
        this.errorText = rootView.findViewById(R.id.error_text);
        this.pinDots = rootView.findViewById(R.id.pin_dots);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityLockBinding((LinearLayout) inflater.inflate(R.layout.activity_lock, null, false));
    }
}
