package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class NotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final TextView contentDesc;

    @NonNull
    public final TextView tempNum;

    @NonNull
    public final TextView tempUnit;

    @NonNull
    public final TextView titleDesc;

    @NonNull
    public final LinearLayout container;

    private NotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
            @NonNull TextView contentDesc, @NonNull TextView tempNum,
            @NonNull TextView tempUnit, @NonNull TextView titleDesc,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.contentDesc = contentDesc;
        this.tempNum = tempNum;
        this.tempUnit = tempUnit;
        this.titleDesc = titleDesc;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cpu_notification_btn;
            TextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.cpu_notification_content_des;
            TextView contentDesc = rootView.findViewById(id);
            if (contentDesc == null) {
                break missingId;
            }
            id = R.id.cpu_notification_temp_num;
            TextView tempNum = rootView.findViewById(id);
            if (tempNum == null) {
                break missingId;
            }
            id = R.id.cpu_notification_temp_unit;
            TextView tempUnit = rootView.findViewById(id);
            if (tempUnit == null) {
                break missingId;
            }
            id = R.id.cpu_notification_title_des;
            TextView titleDesc = rootView.findViewById(id);
            if (titleDesc == null) {
                break missingId;
            }

            LinearLayout container = (LinearLayout) rootView;
            return new NotificationBinding((LinearLayout) rootView, button, contentDesc, tempNum,
                    tempUnit, titleDesc, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
