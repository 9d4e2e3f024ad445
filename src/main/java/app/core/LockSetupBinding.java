package app.core;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

/** View binding for R.layout.activity_lock_setup (the set-code page). */
public final class LockSetupBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final HeaderBarBinding header;
    public final TextView switchText;

    private LockSetupBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.header = HeaderBarBinding.bind(rootView.findViewById(R.id.header));
        this.switchText = rootView.findViewById(R.id.switch_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return new LockSetupBinding((LinearLayout) inflater.inflate(R.layout.activity_lock_setup, null, false));
    }
}
