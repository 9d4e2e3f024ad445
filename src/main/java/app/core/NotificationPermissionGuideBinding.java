package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;

public final class NotificationPermissionGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LottieAnimationView permissionSwitch;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    private NotificationPermissionGuideBinding(@NonNull RelativeLayout root,
                                               @NonNull ImageView appIcon,
                                               @NonNull ImageView closeButton,
                                               @NonNull LinearLayout titleLayout,
                                               @NonNull TextView infoText,
                                               @NonNull TextView titleText,
                                               @NonNull LottieAnimationView permissionSwitch) {
        this.root = root;
        this.appIcon = appIcon;
        this.closeButton = closeButton;
        this.titleLayout = titleLayout;
        this.infoText = infoText;
        this.titleText = titleText;
        this.permissionSwitch = permissionSwitch;
    }
    @NonNull
    public static NotificationPermissionGuideBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static NotificationPermissionGuideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.notification_permission_guide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPermissionGuideBinding bind(@NonNull View rootView) {
        int viewId = R.id.app_icon;
        ImageView appIcon = rootView.findViewById(R.id.app_icon);
        if (appIcon != null) {
            viewId = R.id.iv_close;
            ImageView closeButton = rootView.findViewById(R.id.iv_close);
            if (closeButton != null) {
                viewId = R.id.ll_title;
                LinearLayout titleLayout = rootView.findViewById(R.id.ll_title);
                if (titleLayout != null) {
                    viewId = R.id.notification_guide_dialog_info;
                    TextView infoText = rootView.findViewById(R.id.notification_guide_dialog_info);
                    if (infoText != null) {
                        viewId = R.id.notification_guide_dialog_title;
                        TextView titleText = rootView.findViewById(R.id.notification_guide_dialog_title);
                        if (titleText != null) {
                            viewId = R.id.notification_permission_guide_switch;
                            LottieAnimationView permissionSwitch = rootView.findViewById(R.id.notification_permission_guide_switch);
                            if (permissionSwitch != null) {
                                return new NotificationPermissionGuideBinding((RelativeLayout) rootView,
                                        appIcon,
                                        closeButton,
                                        titleLayout,
                                        infoText,
                                        titleText,
                                        permissionSwitch);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
