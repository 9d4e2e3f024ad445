package app.core;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;

/** Asks the user to grant usage access: allow, not now, or close the dialog. */
public class PermissionDialogBuilder {
    public interface ConfirmListener {
        void onClick();
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface CloseListener {
        void onClose();
    }

    private final Activity activity;
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    private CloseListener closeListener;

    private PermissionDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PermissionDialogBuilder with(Activity activity) {
        return new PermissionDialogBuilder(activity);
    }

    public PermissionDialogBuilder setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public PermissionDialogBuilder setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public PermissionDialogBuilder setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.usage_access_title)
                .setMessage(activity.getString(R.string.size_permission_dialog_message, activity.getString(R.string.app_name)))
                .setPositiveButton(R.string.size_permission_allow, (d, which) -> {
                    if (confirmListener != null) confirmListener.onClick();
                })
                .setNegativeButton(R.string.cancel, (d, which) -> {
                    if (cancelListener != null) cancelListener.onCancel();
                })
                .setOnCancelListener(d -> {
                    if (closeListener != null) closeListener.onClose();
                })
                .create();
        dialog.show();
        return dialog;
    }
}
