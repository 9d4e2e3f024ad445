package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.xyz.dom.ui.ab.SceneStyleARenderReportButton;

public final class AdViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout adHeader;

  @NonNull
  public final AppCompatImageView adLogo;

  @NonNull
  public final FrameLayout adMediaLayout;

  @NonNull
  public final ViewFlipper images;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout viewContainer;

  @NonNull
  public final SceneStyleARenderReportButton tvButton;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  private AdViewBinding(@NonNull View rootView, @NonNull ConstraintLayout adHeader,
      @NonNull AppCompatImageView adLogo, @NonNull FrameLayout adMediaLayout,
      @NonNull ViewFlipper images, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayout viewContainer, @NonNull SceneStyleARenderReportButton tvButton,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adHeader = adHeader;
    this.adLogo = adLogo;
    this.adMediaLayout = adMediaLayout;
    this.images = images;
    this.iconView = iconView;
    this.viewContainer = viewContainer;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    inflater.inflate(R.layout.style_a_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AdViewBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_header;
      ConstraintLayout adHeader = rootView.findViewById(R.id.ad_header);
      if (adHeader == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.ad_logo;
      AppCompatImageView adLogo = rootView.findViewById(com.xyz.dom.R.id.ad_logo);
      if (adLogo == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.ad_media_layout;
      FrameLayout adMediaLayout = rootView.findViewById(com.xyz.dom.R.id.ad_media_layout);
      if (adMediaLayout == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.images;
      ViewFlipper images = rootView.findViewById(com.xyz.dom.R.id.images);
      if (images == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.iv_icon;
      AppCompatImageView iconView = rootView.findViewById(com.xyz.dom.R.id.iv_icon);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ll_view_container;
      LinearLayout viewContainer = rootView.findViewById(R.id.ll_view_container);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      SceneStyleARenderReportButton tvButton = rootView.findViewById(R.id.tv_btn);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(com.xyz.dom.R.id.video_container);
      if (videoContainer == null) {
        break missingId;
      }

      return new AdViewBinding(rootView, adHeader, adLogo, adMediaLayout, images, iconView,
          viewContainer, tvButton, tvDesc, tvTitle, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        "")
        .concat(missingId));
  }
}
