package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;

public final class ToolsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final RelativeLayout junkCleanBtn;

    @NonNull
    public final ImageView memBoostIcon;

    @NonNull
    public final RelativeLayout notificationCleanBtn;

    @NonNull
    public final ImageView notificationIcon;

    private ToolsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionBar,
                         @NonNull RelativeLayout junkCleanBtn, @NonNull ImageView memBoostIcon,
                         @NonNull RelativeLayout notificationCleanBtn,
                         @NonNull ImageView notificationIcon) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.junkCleanBtn = junkCleanBtn;
        this.memBoostIcon = memBoostIcon;
        this.notificationCleanBtn = notificationCleanBtn;
        this.notificationIcon = notificationIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        View root = inflater.inflate(com.app.booster.R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported
        int id;
        missingId: {
            id = R.id.action_bar;
            RelativeLayout actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = com.app.booster.R.id.junk_clean_btn;
            RelativeLayout junkCleanBtn = rootView.findViewById(id);
            if (junkCleanBtn == null) {
                break missingId;
            }

            id = com.app.booster.R.id.mem_boost_icon;
            ImageView memBoostIcon = rootView.findViewById(id);
            if (memBoostIcon == null) {
                break missingId;
            }

            id = com.app.booster.R.id.notification_clean_btn;
            RelativeLayout notificationCleanBtn = rootView.findViewById(id);
            if (notificationCleanBtn == null) {
                break missingId;
            }

            id = com.app.booster.R.id.notification_icon;
            ImageView notificationIcon = rootView.findViewById(id);
            if (notificationIcon == null) {
                break missingId;
            }

            return new ToolsBinding((RelativeLayout) rootView, actionBar, junkCleanBtn, memBoostIcon,
                    notificationCleanBtn, notificationIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
