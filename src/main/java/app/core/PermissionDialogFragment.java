package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.app.booster.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the permissions app lock needs (usage access, storage); confirm hands on to the list page, which asks
 * for the first one missing. It closes once both are granted.
 */
public class PermissionDialogFragment extends DialogFragment {
    private boolean usageGranted;
    private boolean storageGranted;
    private Function0<Unit> onConfirm;

    public PermissionDialogFragment() {
        this(false, false);
    }

    public PermissionDialogFragment(boolean usageGranted, boolean storageGranted) {
        this.usageGranted = usageGranted;
        this.storageGranted = storageGranted;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            usageGranted = savedInstanceState.getBoolean("usageGranted", usageGranted);
            storageGranted = savedInstanceState.getBoolean("storageGranted", storageGranted);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("usageGranted", usageGranted);
        outState.putBoolean("storageGranted", storageGranted);
    }

    public void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public void setUsageGranted(boolean granted) {
        usageGranted = granted;
        dismissWhenGranted();
    }

    public void setStorageGranted(boolean granted) {
        storageGranted = granted;
        dismissWhenGranted();
    }

    private void dismissWhenGranted() {
        if (usageGranted && storageGranted && isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PermissionDialogBinding binding = PermissionDialogBinding.inflate(inflater, container, false);
        binding.contentText.setText(usageGranted ? R.string.lock_permission_storage : R.string.lock_permission_usage);
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.saveButton.setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        return binding.getRoot();
    }
}
