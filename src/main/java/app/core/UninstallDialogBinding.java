package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public final class UninstallDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView appsWillBeUninstalled;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final MaterialButton uninstallButton;

    private UninstallDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView appsWillBeUninstalled, @NonNull MaterialButton cancelButton, @NonNull TextView dialogTitle, @NonNull MaterialButton uninstallButton) {
        this.rootLayout = rootLayout;
        this.appsWillBeUninstalled = appsWillBeUninstalled;
        this.cancelButton = cancelButton;
        this.dialogTitle = dialogTitle;
        this.uninstallButton = uninstallButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static UninstallDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UninstallDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.uninstall_dialog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static UninstallDialogBinding bind(@NonNull View view) {
        int i = R.id.apps_will_be_uninstalled;
        TextView appsWillBeUninstalled = (TextView) view.findViewById(R.id.apps_will_be_uninstalled);
        if (appsWillBeUninstalled != null) {
            i = com.xyz.dom.R.id.cancel_button;
            MaterialButton cancelButton = (MaterialButton) view.findViewById(com.xyz.dom.R.id.cancel_button);
            if (cancelButton != null) {
                i = R.id.dialog_title;
                TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
                if (dialogTitle != null) {
                    i = R.id.uninstall_apps;
                    MaterialButton uninstallButton = (MaterialButton) view.findViewById(R.id.uninstall_apps);
                    if (uninstallButton != null) {
                        return new UninstallDialogBinding((RelativeLayout) view, appsWillBeUninstalled, cancelButton, dialogTitle, uninstallButton);
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }
}
