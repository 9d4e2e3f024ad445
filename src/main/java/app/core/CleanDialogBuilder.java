package app.core;

import android.app.Activity;
import android.content.Context;

import io.reactivex.functions.Action;

/** What a confirm dialog shows and does; {@link DialogHelper#create(CleanDialogBuilder)} builds it. */
public class CleanDialogBuilder {

    Context context;
    String title;
    String message;
    String positiveText;
    String negativeText;
    Action positiveAction;
    Action negativeAction;
    Action cancelAction;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.context = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String text) {
        this.positiveText = text;
    }

    public void setNegativeText(String text) {
        this.negativeText = text;
    }

    public void setPositiveAction(Action action) {
        this.positiveAction = action;
    }

    public void setPositiveListener(Action action) {
        setPositiveAction(action);
    }

    public void setConfirmAction(Action action) {
        setPositiveAction(action);
    }

    public void setNegativeAction(Action action) {
        this.negativeAction = action;
    }

    public void setNegativeListener(Action action) {
        setNegativeAction(action);
    }

    public void setOnCancel(Action action) {
        this.cancelAction = action;
    }
}
