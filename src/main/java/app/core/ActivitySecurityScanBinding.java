package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.reveal.RevealFrameLayout;

public final class ActivitySecurityScanBinding implements ViewBinding {
  @NonNull
  private final RevealFrameLayout rootView;

  @NonNull
  public final DashboardBinding dashboard;

  @NonNull
  public final HeaderBarBinding actionBar;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final SecurityCheckBinding modules;

  @NonNull
  public final LinearLayout rootViewGroup;

  @NonNull
  public final SecurityCheckScannerBinding scanner;

  private ActivitySecurityScanBinding(@NonNull RevealFrameLayout rootView,
      @NonNull DashboardBinding dashboard, @NonNull HeaderBarBinding actionBar,
      @NonNull FrameLayout header, @NonNull SecurityCheckBinding modules,
      @NonNull LinearLayout rootViewGroup, @NonNull SecurityCheckScannerBinding scanner) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.actionBar = actionBar;
    this.header = header;
    this.modules = modules;
    this.rootViewGroup = rootViewGroup;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public RevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dashboard;
      View dashboard = rootView.findViewById(id);
      if (dashboard == null) {
        break missingId;
      }
      DashboardBinding binding_dashboard = DashboardBinding.bind(dashboard);

      id = R.id.expandable_action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_actionBar = HeaderBarBinding.bind(actionBar);

      id = R.id.header;
      FrameLayout header = (FrameLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.modules;
      View modules = rootView.findViewById(id);
      if (modules == null) {
        break missingId;
      }
      SecurityCheckBinding binding_modules = SecurityCheckBinding.bind(modules);

      id = R.id.rootViewGroup;
      LinearLayout rootViewGroup = (LinearLayout) rootView.findViewById(id);
      if (rootViewGroup == null) {
        break missingId;
      }

      id = R.id.scanner;
      View scanner = rootView.findViewById(id);
      if (scanner == null) {
        break missingId;
      }
      SecurityCheckScannerBinding binding_scanner = SecurityCheckScannerBinding.bind(scanner);

      return new ActivitySecurityScanBinding((RevealFrameLayout) rootView, binding_dashboard,
          binding_actionBar, header, binding_modules, rootViewGroup, binding_scanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
