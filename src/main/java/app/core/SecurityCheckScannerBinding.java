package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;

/** The network check's scanning animation (the {@code scanner} part of activity_security_scan). */
public final class SecurityCheckScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavDetect;

  private SecurityCheckScannerBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lavDetect) {
    this.rootView = rootView;
    this.lavDetect = lavDetect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCheckScannerBinding bind(@NonNull View rootView) {
    int id = R.id.lav_detect;
    LottieAnimationView lavDetect = rootView.findViewById(id);
    if (lavDetect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SecurityCheckScannerBinding((LinearLayout) rootView, lavDetect);
  }
}
