package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class LockAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView systemAppLabel;

  @NonNull
  public final TextView suggestionText;

  private LockAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull ImageView lockIcon, @NonNull View divider, @NonNull TextView appNameText,
      @NonNull TextView systemAppLabel, @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.lockIcon = lockIcon;
    this.divider = divider;
    this.appNameText = appNameText;
    this.systemAppLabel = systemAppLabel;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lock_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockAppItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_is_system_app;
      TextView systemAppLabel = rootView.findViewById(id);
      if (systemAppLabel == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView suggestionText = rootView.findViewById(id);
      if (suggestionText == null) {
        break missingId;
      }

      return new LockAppItemBinding((ConstraintLayout) rootView, appIcon, lockIcon, divider,
          appNameText, systemAppLabel, suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
