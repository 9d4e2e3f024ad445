/*
 * Binds the style E ad layout, whose root is a ConstraintLayout, to typed fields. The fields are a
 * logo, a CardView media area holding an image flipper and a video container, a description, a
 * shadow view and a SceneStyleARenderReportButton for interaction. inflate takes the layout from
 * the com.app.booster resources, while bind looks up ids from both that R class and com.xyz.dom.R.
 * The first lookup that returns null makes bind throw with that id's resource name, so a returned
 * binding has all seven child fields set.
 */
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

public final class StyleEAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView adLogo;

  @NonNull
  public final CardView adMediaLayout;

  @NonNull
  public final ViewFlipper images;

  /**
   * Typed as the custom report button, so the view found under the interaction id must be that
   * class or a subclass; otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final SceneStyleARenderReportButton interactionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Typed as a plain View, so any view class under view_shadow is accepted.
   */
  @NonNull
  public final View shadow;

  private StyleEAdBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView adLogo,
      @NonNull CardView adMediaLayout, @NonNull ViewFlipper images,
      @NonNull SceneStyleARenderReportButton interactionButton, @NonNull TextView description,
      @NonNull FrameLayout videoContainer, @NonNull View shadow) {
    this.root = root;
    this.adLogo = adLogo;
    this.adMediaLayout = adMediaLayout;
    this.images = images;
    this.interactionButton = interactionButton;
    this.description = description;
    this.videoContainer = videoContainer;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StyleEAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching gives the root the parent's layout params.
   * Adding it afterwards is optional and then needs a non-null parent.
   */
  @NonNull
  public static StyleEAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.booster.R.layout.style_e_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleEAdBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so the break leaves the id that was not found for the
    // exception message.
    missingId: {
      id = R.id.ad_logo;
      AppCompatImageView adLogo = rootView.findViewById(R.id.ad_logo);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_media_layout;
      CardView adMediaLayout = rootView.findViewById(R.id.ad_media_layout);
      if (adMediaLayout == null) {
        break missingId;
      }

      id = R.id.images;
      ViewFlipper images = rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      id = R.id.interaction;
      SceneStyleARenderReportButton interactionButton = rootView.findViewById(R.id.interaction);
      if (interactionButton == null) {
        break missingId;
      }

      // This id and view_shadow are resolved through com.app.booster.R; the other five come from
      // the imported com.xyz.dom.R.
      id = com.app.booster.R.id.tv_desc;
      TextView description = rootView.findViewById(com.app.booster.R.id.tv_desc);
      if (description == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(R.id.video_container);
      if (videoContainer == null) {
        break missingId;
      }

      id = com.app.booster.R.id.view_shadow;
      View shadow = rootView.findViewById(com.app.booster.R.id.view_shadow);
      if (shadow == null) {
        break missingId;
      }

      // The root is cast directly, so it must be a ConstraintLayout; a different root type fails
      // here with ClassCastException.
      return new StyleEAdBinding((ConstraintLayout) rootView, adLogo, adMediaLayout, images,
          interactionButton, description, videoContainer, shadow);
    }
    // The failing id is resolved to its resource name, which is appended to the decoded message in
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQ1eEAULBk5fARVEWRYBSUMaDAQZDRMNRVhELWlZTA==").concat(missingId));
  }
}
