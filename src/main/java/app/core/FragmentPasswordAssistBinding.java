package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.module.locker.pinview.IndicatorDots;
import com.app.booster.module.locker.pinview.PinLockView;

public final class FragmentPasswordAssistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final PinLockView pinLockView;

  private FragmentPasswordAssistBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorDots indicatorDots, @NonNull PinLockView pinLockView) {
    this.rootView = rootView;
    this.indicatorDots = indicatorDots;
    this.pinLockView = pinLockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordAssistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = (IndicatorDots) rootView.findViewById(id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = (PinLockView) rootView.findViewById(id);
      if (pinLockView == null) {
        break missingId;
      }

      return new FragmentPasswordAssistBinding((LinearLayout) rootView, indicatorDots, pinLockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
