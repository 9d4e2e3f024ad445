package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;
import com.xyz.dom.ui.ab.SceneStyleARenderReportButton;

public final class StyleCAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView adLogo;

  @NonNull
  public final CardView adMediaLayout;

  @NonNull
  public final ViewFlipper images;

  @NonNull
  public final SceneStyleARenderReportButton interaction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FrameLayout videoContainer;

  private StyleCAdViewBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView adLogo,
      @NonNull CardView adMediaLayout, @NonNull ViewFlipper images,
      @NonNull SceneStyleARenderReportButton interaction, @NonNull TextView tvDesc,
      @NonNull FrameLayout videoContainer) {
    this.root = root;
    this.adLogo = adLogo;
    this.adMediaLayout = adMediaLayout;
    this.images = images;
    this.interaction = interaction;
    this.tvDesc = tvDesc;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StyleCAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleCAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.booster.R.layout.style_c_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleCAdViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_logo;
      AppCompatImageView adLogo = rootView.findViewById(id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_media_layout;
      CardView adMediaLayout = rootView.findViewById(id);
      if (adMediaLayout == null) {
        break missingId;
      }

      id = R.id.images;
      ViewFlipper images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.interaction;
      SceneStyleARenderReportButton interaction = rootView.findViewById(id);
      if (interaction == null) {
        break missingId;
      }

      id = com.app.booster.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new StyleCAdViewBinding((ConstraintLayout) rootView, adLogo, adMediaLayout, images,
          interaction, tvDesc, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
