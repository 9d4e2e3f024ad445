package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class BoostNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boostPage;

  @NonNull
  public final ImageView boostPageImage;

  @NonNull
  public final RelativeLayout cleanPage;

  @NonNull
  public final ImageView cleanPageImage;

  @NonNull
  public final TextView cpuTempText;

  @NonNull
  public final RelativeLayout cpuCoolPage;

  @NonNull
  public final ImageView cpuCoolPageImage;

  @NonNull
  public final RelativeLayout flashlightPage;

  @NonNull
  public final ImageView flashlightPageImage;

  @NonNull
  public final RelativeLayout shortVideoPage;

  @NonNull
  public final ImageView shortVideoImage;

  @NonNull
  public final ImageView virusImage;

  @NonNull
  public final RelativeLayout virusPage;

  private BoostNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout boostPage, @NonNull ImageView boostPageImage,
      @NonNull RelativeLayout cleanPage, @NonNull ImageView cleanPageImage,
      @NonNull TextView cpuTempText, @NonNull RelativeLayout cpuCoolPage,
      @NonNull ImageView cpuCoolPageImage, @NonNull RelativeLayout flashlightPage,
      @NonNull ImageView flashlightPageImage, @NonNull RelativeLayout shortVideoPage,
      @NonNull ImageView shortVideoImage, @NonNull ImageView virusImage,
      @NonNull RelativeLayout virusPage) {
    this.rootView = rootView;
    this.boostPage = boostPage;
    this.boostPageImage = boostPageImage;
    this.cleanPage = cleanPage;
    this.cleanPageImage = cleanPageImage;
    this.cpuTempText = cpuTempText;
    this.cpuCoolPage = cpuCoolPage;
    this.cpuCoolPageImage = cpuCoolPageImage;
    this.flashlightPage = flashlightPage;
    this.flashlightPageImage = flashlightPageImage;
    this.shortVideoPage = shortVideoPage;
    this.shortVideoImage = shortVideoImage;
    this.virusImage = virusImage;
    this.virusPage = virusPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boost_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostNotificationBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.boost_notification_boost_page;
      RelativeLayout boostPage = rootView.findViewById(id);
      if (boostPage == null) {
        break missingId;
      }

      id = R.id.boost_notification_boost_page_image;
      ImageView boostPageImage = rootView.findViewById(id);
      if (boostPageImage == null) {
        break missingId;
      }

      id = R.id.boost_notification_clean_page;
      RelativeLayout cleanPage = rootView.findViewById(id);
      if (cleanPage == null) {
        break missingId;
      }

      id = R.id.boost_notification_clean_page_image;
      ImageView cleanPageImage = rootView.findViewById(id);
      if (cleanPageImage == null) {
        break missingId;
      }

      id = R.id.boost_notification_cpu_temp_text;
      TextView cpuTempText = rootView.findViewById(id);
      if (cpuTempText == null) {
        break missingId;
      }

      id = R.id.boost_notification_cpucool_page;
      RelativeLayout cpuCoolPage = rootView.findViewById(id);
      if (cpuCoolPage == null) {
        break missingId;
      }

      id = R.id.boost_notification_cpucool_page_image;
      ImageView cpuCoolPageImage = rootView.findViewById(id);
      if (cpuCoolPageImage == null) {
        break missingId;
      }

      id = R.id.boost_notification_flashlight_page;
      RelativeLayout flashlightPage = rootView.findViewById(id);
      if (flashlightPage == null) {
        break missingId;
      }

      id = R.id.boost_notification_flashlight_page_image;
      ImageView flashlightPageImage = rootView.findViewById(id);
      if (flashlightPageImage == null) {
        break missingId;
      }

      id = R.id.boost_notification_short_video;
      RelativeLayout shortVideoPage = rootView.findViewById(id);
      if (shortVideoPage == null) {
        break missingId;
      }

      id = R.id.boost_notification_short_video_image;
      ImageView shortVideoImage = rootView.findViewById(id);
      if (shortVideoImage == null) {
        break missingId;
      }

      id = R.id.boost_notification_virus_image;
      ImageView virusImage = rootView.findViewById(id);
      if (virusImage == null) {
        break missingId;
      }

      id = R.id.boost_notification_virus_page;
      RelativeLayout virusPage = rootView.findViewById(id);
      if (virusPage == null) {
        break missingId;
      }

      return new BoostNotificationBinding((LinearLayout) rootView, boostPage, boostPageImage,
          cleanPage, cleanPageImage, cpuTempText, cpuCoolPage, cpuCoolPageImage, flashlightPage,
          flashlightPageImage, shortVideoPage, shortVideoImage, virusImage, virusPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
