package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;

/** The consent dialog shown before the first start: agree or disagree with the privacy terms. */
public class DialogBuilder {

    private final Activity activity;
    private DialogInterface.OnClickListener positive;
    private DialogInterface.OnClickListener negative;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
        this.positive = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
        this.negative = listener;
        return this;
    }

    public AlertDialog show() {
        ChannelWelcomeBinding binding = ChannelWelcomeBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        binding.approveButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (positive != null) {
                positive.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        binding.notApproveText.setOnClickListener(v -> {
            dialog.dismiss();
            if (negative != null) {
                negative.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        binding.privacyText.setOnClickListener(v -> PrivacyWebActivity.startWithTitleAndContent(activity,
                StringDecoder.decode(""), activity.getString(R.string.privacy_policy), null));
        binding.concealText.setOnClickListener(v -> PrivacyWebActivity.startWithTitleAndContent(activity,
                StringDecoder.decode(""), activity.getString(R.string.shell_welcome_agreement), null));
        dialog.show();
        return dialog;
    }
}
