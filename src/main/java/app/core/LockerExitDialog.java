package app.core;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;

/** Asks whether to close the lock-screen page; the listener hears the answer. */
public class LockerExitDialog {

    public interface Listener {
        void onCancel();

        void close();
    }

    private final Activity activity;
    private Listener listener;

    public LockerExitDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.shell_locker_exit)
                .setPositiveButton(R.string.shell_ok, (d, w) -> {
                    if (listener != null) {
                        listener.close();
                    }
                })
                .setNegativeButton(R.string.shell_cancel, (d, w) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
