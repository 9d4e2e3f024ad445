package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;

public final class SettingSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout settingItems;

  @NonNull
  public final ImageView tempUnitBackButton;

  private SettingSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout settingItems, @NonNull ImageView tempUnitBackButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adContainer = adContainer;
    this.settingItems = settingItems;
    this.tempUnitBackButton = tempUnitBackButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.booster.R.layout.setting_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = com.app.booster.R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = com.app.booster.R.id.setting_items;
      LinearLayout settingItems = rootView.findViewById(id);
      if (settingItems == null) {
        break missingId;
      }

      id = com.app.booster.R.id.temp_unit_back_button;
      ImageView tempUnitBackButton = rootView.findViewById(id);
      if (tempUnitBackButton == null) {
        break missingId;
      }

      return new SettingSettingsBinding((RelativeLayout) rootView, actionBar, adContainer,
          settingItems, tempUnitBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("") + missingId);
  }
}
