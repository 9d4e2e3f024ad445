package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.view.AppIconListView;

public final class MemBoostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView boostAnimation;

    @NonNull
    public final ConstraintLayout boostAnimationLayout;

    @NonNull
    public final CardView permissionTipCard;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final HeaderBarBinding headerBar;

    @NonNull
    public final AppIconListView appIconList;

    @NonNull
    public final TextView closeAppText;

    @NonNull
    public final FrameLayout memResultContainer;

    @NonNull
    public final ConstraintLayout scanningLayout;

    @NonNull
    public final LottieAnimationView scanningLottie;

    @NonNull
    public final TextView permissionTipText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView usagePercent;

    @NonNull
    public final TextView usedOfAll;

    private MemBoostBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView boostAnimation,
                            @NonNull ConstraintLayout boostAnimationLayout, @NonNull CardView permissionTipCard,
                            @NonNull RelativeLayout dataLayout, @NonNull HeaderBarBinding headerBar,
                            @NonNull AppIconListView appIconList, @NonNull TextView closeAppText,
                            @NonNull FrameLayout memResultContainer, @NonNull ConstraintLayout scanningLayout,
                            @NonNull LottieAnimationView scanningLottie, @NonNull TextView permissionTipText,
                            @NonNull TextView unitText, @NonNull TextView usagePercent, @NonNull TextView usedOfAll) {
        this.rootView = rootView;
        this.boostAnimation = boostAnimation;
        this.boostAnimationLayout = boostAnimationLayout;
        this.permissionTipCard = permissionTipCard;
        this.dataLayout = dataLayout;
        this.headerBar = headerBar;
        this.appIconList = appIconList;
        this.closeAppText = closeAppText;
        this.memResultContainer = memResultContainer;
        this.scanningLayout = scanningLayout;
        this.scanningLottie = scanningLottie;
        this.permissionTipText = permissionTipText;
        this.unitText = unitText;
        this.usagePercent = usagePercent;
        this.usedOfAll = usedOfAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemBoostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mem_boost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemBoostBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并以其资源名抛出异常
        int id;
        missingId: {
            id = R.id.boost_animation;
            LottieAnimationView boostAnimation = rootView.findViewById(id);
            if (boostAnimation == null) {
                break missingId;
            }

            id = R.id.boost_animation_layout;
            ConstraintLayout boostAnimationLayout = rootView.findViewById(id);
            if (boostAnimationLayout == null) {
                break missingId;
            }

            id = R.id.cv_permission_tip;
            CardView permissionTipCard = rootView.findViewById(id);
            if (permissionTipCard == null) {
                break missingId;
            }

            id = R.id.data_layout;
            RelativeLayout dataLayout = rootView.findViewById(id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.header_bar;
            View headerBar = rootView.findViewById(id);
            if (headerBar == null) {
                break missingId;
            }
            HeaderBarBinding binding_headerBar = HeaderBarBinding.bind(headerBar);

            id = R.id.mAppIconListView;
            AppIconListView appIconList = rootView.findViewById(id);
            if (appIconList == null) {
                break missingId;
            }

            id = R.id.mCloseAppText;
            TextView closeAppText = rootView.findViewById(id);
            if (closeAppText == null) {
                break missingId;
            }

            id = R.id.memResultContainer;
            FrameLayout memResultContainer = rootView.findViewById(id);
            if (memResultContainer == null) {
                break missingId;
            }

            id = R.id.scanning_layout;
            ConstraintLayout scanningLayout = rootView.findViewById(id);
            if (scanningLayout == null) {
                break missingId;
            }

            id = R.id.scanning_lottie;
            LottieAnimationView scanningLottie = rootView.findViewById(id);
            if (scanningLottie == null) {
                break missingId;
            }

            id = R.id.tv_permission_tip;
            TextView permissionTipText = rootView.findViewById(id);
            if (permissionTipText == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unitText = rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.usage_percent;
            TextView usagePercent = rootView.findViewById(id);
            if (usagePercent == null) {
                break missingId;
            }

            id = R.id.used_of_all;
            TextView usedOfAll = rootView.findViewById(id);
            if (usedOfAll == null) {
                break missingId;
            }

            return new MemBoostBinding((ConstraintLayout) rootView, boostAnimation, boostAnimationLayout,
                    permissionTipCard, dataLayout, binding_headerBar, appIconList, closeAppText,
                    memResultContainer, scanningLayout, scanningLottie, permissionTipText, unitText,
                    usagePercent, usedOfAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
