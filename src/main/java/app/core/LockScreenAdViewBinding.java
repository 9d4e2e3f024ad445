package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public final class LockScreenAdViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout adContainer;

    @NonNull
    public final AppCompatImageView adLogo;

    @NonNull
    public final FrameLayout adMediaLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final ViewFlipper imageFlipper;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FrameLayout videoContainer;

    private LockScreenAdViewBinding(@NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull FrameLayout frameLayout, @NonNull ViewFlipper viewFlipper, @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialButton materialButton, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull FrameLayout frameLayout2) {
        this.rootView = view;
        this.adContainer = constraintLayout;
        this.adLogo = appCompatImageView;
        this.adMediaLayout = frameLayout;
        this.imageFlipper = viewFlipper;
        this.iconImage = appCompatImageView2;
        this.actionButton = materialButton;
        this.descText = appCompatTextView;
        this.titleText = appCompatTextView2;
        this.videoContainer = frameLayout2;
    }

    @NonNull
    public static LockScreenAdViewBinding bind(@NonNull View view) {
        int i;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.ad_header);
        if (constraintLayout != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(com.xyz.dom.R.id.ad_logo);
            if (appCompatImageView != null) {
                FrameLayout frameLayout = (FrameLayout) view.findViewById(com.xyz.dom.R.id.ad_media_layout);
                if (frameLayout != null) {
                    ViewFlipper viewFlipper = (ViewFlipper) view.findViewById(com.xyz.dom.R.id.images);
                    if (viewFlipper != null) {
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(com.xyz.dom.R.id.iv_icon);
                        if (appCompatImageView2 != null) {
                            MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.mb_button);
                            if (materialButton != null) {
                                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_desc);
                                if (appCompatTextView != null) {
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_title);
                                    if (appCompatTextView2 != null) {
                                        FrameLayout frameLayout2 = (FrameLayout) view.findViewById(com.xyz.dom.R.id.video_container);
                                        if (frameLayout2 != null) {
                                            return new LockScreenAdViewBinding(view, constraintLayout, appCompatImageView, frameLayout, viewFlipper, appCompatImageView2, materialButton, appCompatTextView, appCompatTextView2, frameLayout2);
                                        }
                                        i = com.xyz.dom.R.id.video_container;
                                    } else {
                                        i = R.id.tv_title;
                                    }
                                } else {
                                    i = R.id.tv_desc;
                                }
                            } else {
                                i = R.id.mb_button;
                            }
                        } else {
                            i = com.xyz.dom.R.id.iv_icon;
                        }
                    } else {
                        i = com.xyz.dom.R.id.images;
                    }
                } else {
                    i = com.xyz.dom.R.id.ad_media_layout;
                }
            } else {
                i = com.xyz.dom.R.id.ad_logo;
            }
        } else {
            i = R.id.ad_header;
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LockScreenAdViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.lock_screen_ad_view, viewGroup);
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
