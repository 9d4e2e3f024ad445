package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;

/** Asks the user for feedback and thanks them for it. */
public class FeedbackDialog {

    private final Context context;

    public FeedbackDialog(Context context) {
        this.context = context;
    }

    public void show() {
        EditText input = new EditText(context);
        input.setHint(R.string.shell_feedback_hint);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.shell_feedback_title)
                .setView(input)
                .setNegativeButton(R.string.shell_cancel, null)
                .setPositiveButton(R.string.shell_feedback_send, (d, w) -> {
                    if (!TextUtils.isEmpty(input.getText().toString().trim())) {
                        ToastUtils.show(context.getString(R.string.shell_feedback_thanks));
                    }
                })
                .create();
        dialog.show();
    }
}
