package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.app.booster.R;

/**
 * Asks to set a security question before leaving the locked-apps list (layout lock_app_answer_dialog).
 */
public class SecurityQuestionDialog extends Dialog {
    private final LockAppAnswerDialogBinding binding;

    public SecurityQuestionDialog(Context context) {
        super(context, R.style.DialogTheme);
        binding = LockAppAnswerDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void setPositiveListener(View.OnClickListener listener) {
        binding.btnOk.setOnClickListener(listener);
    }

    public void setNegativeListener(View.OnClickListener listener) {
        binding.btnCancel.setOnClickListener(listener);
    }

    public void setNeutralListener(View.OnClickListener listener) {
        binding.ivClose.setOnClickListener(listener);
    }

    public CheckBox getCheckBox() {
        return binding.cbBox;
    }
}
