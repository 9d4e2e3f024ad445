package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;

public final class CleanActivityBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView cacheScanningAnimation;
    @NonNull
    public final CleanLayoutBinding cleanLayout;
    @NonNull
    public final LottieAnimationView cleanMoreScanningAnimation;
    @NonNull
    public final FrameLayout cleanResultContainer;
    @NonNull
    public final HeaderBarBinding expandableActionBar;
    @NonNull
    public final ConstraintLayout lottieLayout;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TrashCleanBinding mainContent;
    @NonNull
    public final LottieAnimationView residualJunkScanningAnimation;
    @NonNull
    public final LottieAnimationView scanAnimation;
    @NonNull
    public final TextView scanningLabel;
    @NonNull
    public final TextView scanningData;
    @NonNull
    public final TextView scanningTrash;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    private final RelativeLayout rootLayout;

    private CleanActivityBinding(@NonNull RelativeLayout rootLayout, @NonNull LottieAnimationView cacheScanningAnimation, @NonNull CleanLayoutBinding cleanLayout, @NonNull LottieAnimationView cleanMoreScanningAnimation,
            @NonNull FrameLayout cleanResultContainer, @NonNull HeaderBarBinding expandableActionBar, @NonNull ConstraintLayout lottieLayout, @NonNull RelativeLayout containerLayout,
            @NonNull TrashCleanBinding mainContent, @NonNull LottieAnimationView residualJunkScanningAnimation, @NonNull LottieAnimationView scanAnimation, @NonNull TextView scanningLabel,
            @NonNull TextView scanningData, @NonNull TextView scanningTrash, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
        this.rootLayout = rootLayout;
        this.cacheScanningAnimation = cacheScanningAnimation;
        this.cleanLayout = cleanLayout;
        this.cleanMoreScanningAnimation = cleanMoreScanningAnimation;
        this.cleanResultContainer = cleanResultContainer;
        this.expandableActionBar = expandableActionBar;
        this.lottieLayout = lottieLayout;
        this.containerLayout = containerLayout;
        this.mainContent = mainContent;
        this.residualJunkScanningAnimation = residualJunkScanningAnimation;
        this.scanAnimation = scanAnimation;
        this.scanningLabel = scanningLabel;
        this.scanningData = scanningData;
        this.scanningTrash = scanningTrash;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }

    @NonNull
    public static CleanActivityBinding bind(@NonNull View rootView) {
        int i = R.id.cache_scanning_animation;
        LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.cache_scanning_animation);
        if (lottieAnimationView != null) {
            i = com.xyz.dom.R.id.clean_layout;
            View findViewById = rootView.findViewById(com.xyz.dom.R.id.clean_layout);
            if (findViewById != null) {
                CleanLayoutBinding bind = CleanLayoutBinding.bind(findViewById);
                i = R.id.clean_more_scanning_animation;
                LottieAnimationView lottieAnimationView2 = rootView.findViewById(R.id.clean_more_scanning_animation);
                if (lottieAnimationView2 != null) {
                    i = R.id.cleanResultContainer;
                    FrameLayout frameLayout = rootView.findViewById(R.id.cleanResultContainer);
                    if (frameLayout != null) {
                        i = R.id.expandable_action_bar;
                        View findViewById2 = rootView.findViewById(R.id.expandable_action_bar);
                        if (findViewById2 != null) {
                            HeaderBarBinding bind2 = HeaderBarBinding.bind(findViewById2);
                            i = R.id.lottie_layout;
                            ConstraintLayout constraintLayout = rootView.findViewById(R.id.lottie_layout);
                            if (constraintLayout != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                i = R.id.main_content;
                                View findViewById3 = rootView.findViewById(R.id.main_content);
                                if (findViewById3 != null) {
                                    TrashCleanBinding bind3 = TrashCleanBinding.bind(findViewById3);
                                    i = R.id.residual_junk_files_scanning_animation;
                                    LottieAnimationView lottieAnimationView3 = rootView.findViewById(R.id.residual_junk_files_scanning_animation);
                                    if (lottieAnimationView3 != null) {
                                        i = R.id.scan_animation;
                                        LottieAnimationView lottieAnimationView4 = rootView.findViewById(R.id.scan_animation);
                                        if (lottieAnimationView4 != null) {
                                            i = R.id.scanning;
                                            TextView textView = rootView.findViewById(R.id.scanning);
                                            if (textView != null) {
                                                i = R.id.scanning_data;
                                                TextView textView2 = rootView.findViewById(R.id.scanning_data);
                                                if (textView2 != null) {
                                                    i = R.id.scanning_trash;
                                                    TextView textView3 = rootView.findViewById(R.id.scanning_trash);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_1;
                                                        TextView textView4 = rootView.findViewById(R.id.tv_1);
                                                        if (textView4 != null) {
                                                            i = R.id.tv_2;
                                                            TextView textView5 = rootView.findViewById(R.id.tv_2);
                                                            if (textView5 != null) {
                                                                return new CleanActivityBinding(relativeLayout, lottieAnimationView, bind, lottieAnimationView2, frameLayout, bind2, constraintLayout, relativeLayout, bind3, lottieAnimationView3, lottieAnimationView4, textView, textView2, textView3, textView4, textView5);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static CleanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CleanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
