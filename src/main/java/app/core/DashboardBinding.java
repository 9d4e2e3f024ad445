package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

/** The network check's speed dashboard (the {@code dashboard} part of activity_security_scan). */
public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView unit;

  private DashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView speed, @NonNull TextView unit) {
    this.rootView = rootView;
    this.speed = speed;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }
      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }
      return new DashboardBinding((LinearLayout) rootView, speed, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
