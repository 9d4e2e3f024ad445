package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

/** The network check's summary panel (the {@code modules} part of activity_security_scan). */
public final class SecurityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moduleState;

  @NonNull
  public final TextView moduleDownload;

  @NonNull
  public final TextView moduleUpload;

  private SecurityCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView moduleState,
      @NonNull TextView moduleDownload, @NonNull TextView moduleUpload) {
    this.rootView = rootView;
    this.moduleState = moduleState;
    this.moduleDownload = moduleDownload;
    this.moduleUpload = moduleUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.module_state;
      TextView moduleState = rootView.findViewById(id);
      if (moduleState == null) {
        break missingId;
      }
      id = R.id.module_download;
      TextView moduleDownload = rootView.findViewById(id);
      if (moduleDownload == null) {
        break missingId;
      }
      id = R.id.module_upload;
      TextView moduleUpload = rootView.findViewById(id);
      if (moduleUpload == null) {
        break missingId;
      }
      return new SecurityCheckBinding((LinearLayout) rootView, moduleState, moduleDownload, moduleUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
