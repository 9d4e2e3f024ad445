package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

/** The shared header: back button and title. Its back button is {@code backBtn}, also named {@code backButton}. */
public final class HeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /** The bar itself. */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  private HeaderBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = rootView;
    this.backBtn = backBtn;
    this.backButton = backBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new HeaderBarBinding((RelativeLayout) rootView, backBtn, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
