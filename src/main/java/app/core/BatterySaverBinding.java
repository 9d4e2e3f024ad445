package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;

public final class BatterySaverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon1;

  @NonNull
  public final ImageView appIcon2;

  @NonNull
  public final ImageView appIcon3;

  @NonNull
  public final ImageView appIcon4;

  @NonNull
  public final ImageView appIcon5;

  @NonNull
  public final LottieAnimationView clearLottie;

  @NonNull
  public final HeaderBarBinding headerBar;

  @NonNull
  public final LottieAnimationView middleLottie;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final LottieAnimationView scanLottie;

  @NonNull
  public final TextView tipText;

  private BatterySaverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon1,
      @NonNull ImageView appIcon2, @NonNull ImageView appIcon3, @NonNull ImageView appIcon4,
      @NonNull ImageView appIcon5, @NonNull LottieAnimationView clearLottie,
      @NonNull HeaderBarBinding headerBar, @NonNull LottieAnimationView middleLottie,
      @NonNull FrameLayout resultContainer, @NonNull LottieAnimationView scanLottie,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.appIcon1 = appIcon1;
    this.appIcon2 = appIcon2;
    this.appIcon3 = appIcon3;
    this.appIcon4 = appIcon4;
    this.appIcon5 = appIcon5;
    this.clearLottie = clearLottie;
    this.headerBar = headerBar;
    this.middleLottie = middleLottie;
    this.resultContainer = resultContainer;
    this.scanLottie = scanLottie;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatterySaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_battery_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatterySaverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_icon_1;
      ImageView appIcon1 = rootView.findViewById(id);
      if (appIcon1 == null) {
        break missingId;
      }

      id = R.id.app_icon_2;
      ImageView appIcon2 = rootView.findViewById(id);
      if (appIcon2 == null) {
        break missingId;
      }

      id = R.id.app_icon_3;
      ImageView appIcon3 = rootView.findViewById(id);
      if (appIcon3 == null) {
        break missingId;
      }

      id = R.id.app_icon_4;
      ImageView appIcon4 = rootView.findViewById(id);
      if (appIcon4 == null) {
        break missingId;
      }

      id = R.id.app_icon_5;
      ImageView appIcon5 = rootView.findViewById(id);
      if (appIcon5 == null) {
        break missingId;
      }

      id = R.id.clear_lottie;
      LottieAnimationView clearLottie = rootView.findViewById(id);
      if (clearLottie == null) {
        break missingId;
      }

      id = R.id.header_bar;
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_headerBar = HeaderBarBinding.bind(headerBar);

      id = R.id.middle_lottie;
      LottieAnimationView middleLottie = rootView.findViewById(id);
      if (middleLottie == null) {
        break missingId;
      }

      id = R.id.result_container;
      FrameLayout resultContainer = rootView.findViewById(id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.scan_lottie;
      LottieAnimationView scanLottie = rootView.findViewById(id);
      if (scanLottie == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      return new BatterySaverBinding((ConstraintLayout) rootView, appIcon1, appIcon2, appIcon3,
          appIcon4, appIcon5, clearLottie, binding_headerBar, middleLottie, resultContainer,
          scanLottie, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
