package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialogs: AppCompat's builder. */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
