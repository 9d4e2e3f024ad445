/*
 * Binds the exit-dialog native ad layout to typed view fields. The root is a LinearLayout that
 * holds a header with a logo, a media area containing an image flipper and a video container, an
 * icon, a title, a description, a button and a spacer. inflate builds the layout and hands it to
 * bind, which looks up each child by id. The first id that cannot be found causes bind to throw
 * with that resource's name, so a returned binding always has every field set. The ids come from
 * two R classes, while the layout itself comes from the com.app.booster one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public final class ExitDialogNativeAdBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout adHeader;

  @NonNull
  public final AppCompatImageView adLogo;

  @NonNull
  public final FrameLayout adMediaLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewFlipper images;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout videoContainer;

  private ExitDialogNativeAdBinding2(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout adHeader, @NonNull AppCompatImageView adLogo,
      @NonNull FrameLayout adMediaLayout, @NonNull LinearLayout contentLayout,
      @NonNull ViewFlipper images, @NonNull AppCompatImageView icon,
      @NonNull MaterialButton button, @NonNull Space spacer,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView title,
      @NonNull FrameLayout videoContainer) {
    this.rootLayout = rootLayout;
    this.adHeader = adHeader;
    this.adLogo = adLogo;
    this.adMediaLayout = adMediaLayout;
    this.contentLayout = contentLayout;
    this.images = images;
    this.icon = icon;
    this.button = button;
    this.spacer = spacer;
    this.description = description;
    this.title = title;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExitDialogNativeAdBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so that the parent's layout params still
   * apply, and is added afterwards only when asked. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static ExitDialogNativeAdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog_native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogNativeAdBinding2 bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the missing one in it for the
    // error message below.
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

      // The root itself serves as contentLayout, with no lookup, so no id check is needed for it.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = com.xyz.dom.R.id.images;
      ViewFlipper images = rootView.findViewById(com.xyz.dom.R.id.images);
      if (images == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.iv_icon;
      AppCompatImageView icon = rootView.findViewById(com.xyz.dom.R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mb_button;
      MaterialButton button = rootView.findViewById(R.id.mb_button);
      if (button == null) {
        break missingId;
      }

      id = R.id.space;
      Space spacer = rootView.findViewById(R.id.space);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView description = rootView.findViewById(R.id.tv_desc);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(com.xyz.dom.R.id.video_container);
      if (videoContainer == null) {
        break missingId;
      }

      // This is reached only after all ten lookups have succeeded.
      return new ExitDialogNativeAdBinding2((LinearLayout) rootView, adHeader, adLogo, adMediaLayout,
          contentLayout, images, icon, button, spacer, description, title, videoContainer);
    }
    // getResourceName turns the numeric id into its full resource name, and the name is appended
    // to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQ1eEAULBk5fARVEWRYBSUMaDAQZDRMNRVhELWlZTA==").concat(missingId));
  }
}
