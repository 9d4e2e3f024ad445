package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView privacyStatement;

  @NonNull
  public final TextView userAgreement;

  private AboutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionBar,
      @NonNull TextView appName, @NonNull ImageView backButton, @NonNull ImageView icon,
      @NonNull TextView versionText, @NonNull FrameLayout adContainer,
      @NonNull TextView privacyStatement, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appName = appName;
    this.backButton = backButton;
    this.icon = icon;
    this.versionText = versionText;
    this.adContainer = adContainer;
    this.privacyStatement = privacyStatement;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.about_action_bar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.about_app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.about_back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.about_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tv_privacy_statement;
      TextView privacyStatement = rootView.findViewById(id);
      if (privacyStatement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      return new AboutBinding((RelativeLayout) rootView, actionBar, appName, backButton, icon,
          versionText, adContainer, privacyStatement, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
