package app.core;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;

/** The welcome dialog of the first start; its dismiss action goes on with the start. */
public class DialogFactory {

    private final Activity activity;
    private Runnable dismissAction;

    private DialogFactory(Activity activity) {
        this.activity = activity;
    }

    public static DialogFactory create(Activity activity) {
        return new DialogFactory(activity);
    }

    public DialogFactory setDismissAction(Runnable action) {
        this.dismissAction = action;
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.shell_welcome_title)
                .setMessage(R.string.shell_welcome_message)
                .setPositiveButton(R.string.shell_ok, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (dismissAction != null) {
                dismissAction.run();
            }
        });
        dialog.show();
        return dialog;
    }
}
