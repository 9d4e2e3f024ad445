package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class NotificationWhiteListBinding implements ViewBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ListView whiteList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwitchMaterial notificationSwitch;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView whiteListTitle;

    @NonNull
    public final TextView notificationSwitchLabel;

    @NonNull
    public final TextView settingLabel;

    @NonNull
    public final View divider;

    @NonNull
    private final LinearLayout rootLayout;

    private NotificationWhiteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull ListView whiteList, @NonNull ProgressBar progressBar,
            @NonNull SwitchMaterial notificationSwitch, @NonNull RelativeLayout titleBar,
            @NonNull TextView whiteListTitle, @NonNull TextView notificationSwitchLabel,
            @NonNull TextView settingLabel, @NonNull View divider) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.whiteList = whiteList;
        this.progressBar = progressBar;
        this.notificationSwitch = notificationSwitch;
        this.titleBar = titleBar;
        this.whiteListTitle = whiteListTitle;
        this.notificationSwitchLabel = notificationSwitchLabel;
        this.settingLabel = settingLabel;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotificationWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static NotificationWhiteListBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification_white_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationWhiteListBinding bind(@NonNull View rootView) {
        int id = R.id.back_btn;
        ImageView backButton = (ImageView) rootView.findViewById(id);
        if (backButton != null) {
            id = R.id.notification_white_list;
            ListView whiteList = (ListView) rootView.findViewById(id);
            if (whiteList != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
                if (progressBar != null) {
                    id = R.id.sc_switch;
                    SwitchMaterial notificationSwitch = (SwitchMaterial) rootView.findViewById(id);
                    if (notificationSwitch != null) {
                        id = R.id.title_bar;
                        RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(id);
                        if (titleBar != null) {
                            id = R.id.tv_notification_setting_whiteList;
                            TextView whiteListTitle = (TextView) rootView.findViewById(id);
                            if (whiteListTitle != null) {
                                id = R.id.tv_notification_switch;
                                TextView notificationSwitchLabel = (TextView) rootView.findViewById(id);
                                if (notificationSwitchLabel != null) {
                                    id = R.id.tv_setting;
                                    TextView settingLabel = (TextView) rootView.findViewById(id);
                                    if (settingLabel != null) {
                                        id = R.id.v_line;
                                        View divider = rootView.findViewById(id);
                                        if (divider != null) {
                                            return new NotificationWhiteListBinding((LinearLayout) rootView, backButton,
                                                    whiteList, progressBar, notificationSwitch, titleBar,
                                                    whiteListTitle, notificationSwitchLabel, settingLabel, divider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.a("").concat(missingId));
    }
}
