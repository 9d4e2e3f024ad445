package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.shoveller.wxclean.view.SmoothCheckBox;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bestIcon;

  @NonNull
  public final ImageView bestIconBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final SmoothCheckBox checkBox;

  private ImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bestIcon,
      @NonNull ImageView bestIconBg, @NonNull ImageView image, @NonNull ImageView playIcon,
      @NonNull SmoothCheckBox checkBox) {
    this.rootView = rootView;
    this.bestIcon = bestIcon;
    this.bestIconBg = bestIconBg;
    this.image = image;
    this.playIcon = playIcon;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkable_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.icon_isBest;
      ImageView bestIcon = rootView.findViewById(id);
      if (bestIcon == null) {
        break missingId;
      }

      id = R.id.icon_isBest_bg;
      ImageView bestIconBg = rootView.findViewById(id);
      if (bestIconBg == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.rl_check;
      SmoothCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      return new ImageItemBinding((RelativeLayout) rootView, bestIcon, bestIconBg, image, playIcon,
          checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
