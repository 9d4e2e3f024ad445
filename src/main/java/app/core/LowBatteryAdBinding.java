package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;

public final class LowBatteryAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView adLogo;
    @NonNull
    public final FrameLayout adMediaLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ViewFlipper imageFlipper;
    @NonNull
    public final TextView interactionText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout videoContainer;

    private LowBatteryAdBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView adLogo, @NonNull FrameLayout adMediaLayout, @NonNull ConstraintLayout bottomLayout, @NonNull TextView description, @NonNull ConstraintLayout contentRoot, @NonNull ImageView icon, @NonNull ViewFlipper imageFlipper, @NonNull TextView interactionText, @NonNull Space spacer, @NonNull TextView title, @NonNull FrameLayout videoContainer) {
        this.rootLayout = rootLayout;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.bottomLayout = bottomLayout;
        this.contentRoot = contentRoot;
        this.description = description;
        this.icon = icon;
        this.imageFlipper = imageFlipper;
        this.interactionText = interactionText;
        this.spacer = spacer;
        this.title = title;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LowBatteryAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LowBatteryAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.app.booster.R.layout.layout_scene_low_battery_render_ad, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LowBatteryAdBinding bind(@NonNull View view) {
        int i = R.id.ad_logo;
        AppCompatImageView adLogo = (AppCompatImageView) view.findViewById(R.id.ad_logo);
        if (adLogo != null) {
            i = R.id.ad_media_layout;
            FrameLayout adMediaLayout = (FrameLayout) view.findViewById(R.id.ad_media_layout);
            if (adMediaLayout != null) {
                i = com.app.booster.R.id.cl_bottom;
                ConstraintLayout content = (ConstraintLayout) view.findViewById(com.app.booster.R.id.cl_bottom);
                if (content != null) {
                    i = R.id.desc;
                    TextView description = (TextView) view.findViewById(R.id.desc);
                    if (description != null) {
                        ConstraintLayout contentRoot = (ConstraintLayout) view;
                        i = R.id.icon;
                        ImageView icon = (ImageView) view.findViewById(R.id.icon);
                        if (icon != null) {
                            i = R.id.images;
                            ViewFlipper imageFlipper = (ViewFlipper) view.findViewById(R.id.images);
                            if (imageFlipper != null) {
                                i = R.id.interaction;
                                TextView interactionText = (TextView) view.findViewById(R.id.interaction);
                                if (interactionText != null) {
                                    i = com.app.booster.R.id.space;
                                    Space space = (Space) view.findViewById(com.app.booster.R.id.space);
                                    if (space != null) {
                                        i = R.id.title;
                                        TextView title = (TextView) view.findViewById(R.id.title);
                                        if (title != null) {
                                            i = R.id.video_container;
                                            FrameLayout videoContainer = (FrameLayout) view.findViewById(R.id.video_container);
                                            if (videoContainer != null) {
                                                return new LowBatteryAdBinding(contentRoot, adLogo, adMediaLayout, content, description, contentRoot, icon, imageFlipper, interactionText, space, title, videoContainer);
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
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }
}
