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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.checkbox.MaterialCheckBox;

// 任务列表项的 ViewBinding 类。
public final class TaskListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView checkImage;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final RelativeLayout checkLayout;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final TextView memoryText;

    private TaskListItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView checkImage,
            @NonNull MaterialCheckBox checkBox,
            @NonNull RelativeLayout checkLayout,
            @NonNull ImageView appIcon,
            @NonNull TextView appNameText,
            @NonNull TextView memoryText) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.checkBox = checkBox;
        this.checkLayout = checkLayout;
        this.appIcon = appIcon;
        this.appNameText = appNameText;
        this.memoryText = memoryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TaskListItemBinding bind(@NonNull View rootView) {
        int i = R.id.app_check_image;
        AppCompatImageView checkImage = rootView.findViewById(R.id.app_check_image);
        if (checkImage != null) {
            i = R.id.cb_app_checkbox;
            MaterialCheckBox checkBox = rootView.findViewById(R.id.cb_app_checkbox);
            if (checkBox != null) {
                i = R.id.check_layout;
                RelativeLayout checkLayout = rootView.findViewById(R.id.check_layout);
                if (checkLayout != null) {
                    i = R.id.iv_app_icon;
                    ImageView appIcon = rootView.findViewById(R.id.iv_app_icon);
                    if (appIcon != null) {
                        i = R.id.tv_app_name;
                        TextView appNameText = rootView.findViewById(R.id.tv_app_name);
                        if (appNameText != null) {
                            i = R.id.tv_memory;
                            TextView memoryText = rootView.findViewById(R.id.tv_memory);
                            if (memoryText != null) {
                                return new TaskListItemBinding((LinearLayout) rootView, checkImage, checkBox, checkLayout, appIcon, appNameText, memoryText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.a("").concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static TaskListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TaskListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(R.layout.tasklist_item, parent, false);
        if (attachToRoot) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
