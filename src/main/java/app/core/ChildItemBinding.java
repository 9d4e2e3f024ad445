package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ChildItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView trashTextView;

    private ChildItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull MaterialCheckBox checkBox, @NonNull TextView textView,
            @NonNull TextView trashTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.textView = textView;
        this.trashTextView = trashTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_children_children_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_children_children_image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.item_children_children_image_checked;
            MaterialCheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.item_children_children_text;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.item_children_children_trash_text;
            TextView trashTextView = rootView.findViewById(id);
            if (trashTextView == null) {
                break missingId;
            }

            return new ChildItemBinding((FrameLayout) rootView, imageView, checkBox, textView,
                    trashTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
