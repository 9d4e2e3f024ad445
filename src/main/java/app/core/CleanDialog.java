package app.core;


import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Action;

/** A confirm dialog: title, message, and up to two buttons that run their actions. */
public class CleanDialog extends AlertDialog {

    public CleanDialog(CleanDialogBuilder builder) {
        super(builder.context);
        if (builder.title != null) {
            setTitle(builder.title);
        }
        setMessage(builder.message);
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> run(builder.positiveAction));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> run(builder.negativeAction));
        }
        setOnCancelListener(d -> run(builder.cancelAction));
    }

    private static void run(Action action) {
        if (action == null) {
            return;
        }
        try {
            action.run();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
