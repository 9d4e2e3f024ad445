package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class ViewCleanAnimBinding implements ViewBinding {

    @NonNull
    public final View animView;

    @NonNull
    public final View centerView;

    @NonNull
    public final AppCompatTextView cleanSizeText;

    @NonNull
    public final AppCompatTextView cleanSizeUnitText;

    @NonNull
    public final AppCompatTextView cleanTipText;

    @NonNull
    private final View rootView;

    private ViewCleanAnimBinding(@NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull View view2, @NonNull View view3) {
        this.rootView = view;
        this.cleanSizeText = appCompatTextView;
        this.cleanSizeUnitText = appCompatTextView2;
        this.cleanTipText = appCompatTextView3;
        this.animView = view2;
        this.centerView = view3;
    }

    @NonNull
    public static ViewCleanAnimBinding bind(@NonNull View view) {
        int i;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_clean_size);
        if (appCompatTextView != null) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_clean_size_unit);
            if (appCompatTextView2 != null) {
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.tv_clean_tip);
                if (appCompatTextView3 != null) {
                    View findViewById = view.findViewById(R.id.v_anim);
                    if (findViewById != null) {
                        View findViewById2 = view.findViewById(R.id.v_center_view);
                        if (findViewById2 != null) {
                            return new ViewCleanAnimBinding(view, appCompatTextView, appCompatTextView2, appCompatTextView3, findViewById, findViewById2);
                        }
                        i = R.id.v_center_view;
                    } else {
                        i = R.id.v_anim;
                    }
                } else {
                    i = R.id.tv_clean_tip;
                }
            } else {
                i = R.id.tv_clean_size_unit;
            }
        } else {
            i = R.id.tv_clean_size;
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewCleanAnimBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_clean_anim, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
