package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class IgnoredAppItemBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appName;
    @NonNull
    private final RelativeLayout root;

    private IgnoredAppItemBinding(@NonNull RelativeLayout root, @NonNull CheckBox checkBox,
                                  @NonNull ImageView appIcon, @NonNull TextView appName) {
        this.root = root;
        this.checkBox = checkBox;
        this.appIcon = appIcon;
        this.appName = appName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IgnoredAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgnoredAppItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_to_ignore_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgnoredAppItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_adding_ignored_app_checkbox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                id = R.id.iv_adding_ignored_app_icon;
                ImageView appIcon = rootView.findViewById(id);
                if (appIcon != null) {
                    id = R.id.tv_adding_ignored_app_name;
                    TextView appName = rootView.findViewById(id);
                    if (appName != null) {
                        return new IgnoredAppItemBinding((RelativeLayout) rootView, checkBox, appIcon,
                                appName);
                    }
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
