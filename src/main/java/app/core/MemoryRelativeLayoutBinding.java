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

public final class MemoryRelativeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView memorySize;

    @NonNull
    public final TextView memoryUnit;

    @NonNull
    public final TextView text;

    private MemoryRelativeLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView memorySize,
                                        @NonNull TextView memoryUnit, @NonNull TextView textview) {
        this.root = root;
        this.memorySize = memorySize;
        this.memoryUnit = memoryUnit;
        this.text = textview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MemoryRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemoryRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.memory_relativelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemoryRelativeLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.memory_size;
            TextView memorySize = (TextView) rootView.findViewById(id);
            if (memorySize == null) {
                break missingId;
            }

            id = R.id.memory_unit;
            TextView memoryUnit = (TextView) rootView.findViewById(id);
            if (memoryUnit == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textview = (TextView) rootView.findViewById(id);
            if (textview == null) {
                break missingId;
            }

            return new MemoryRelativeLayoutBinding((RelativeLayout) rootView, memorySize,
                    memoryUnit, textview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.a("").concat(missingId));
    }
}
