package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.ui.similar_image.ThreeCountDownView;
import com.app.booster.view.FontTextView;

public final class CommonDialogButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThreeCountDownView cancelButton;

  @NonNull
  public final FontTextView midButton;

  @NonNull
  public final FontTextView okButton;

  private CommonDialogButtonsBinding(@NonNull View rootView,
      @NonNull ThreeCountDownView cancelButton, @NonNull FontTextView midButton,
      @NonNull FontTextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.midButton = midButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    inflater.inflate(R.layout.common_dialog_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonDialogButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ThreeCountDownView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.mid_btn;
      FontTextView midButton = rootView.findViewById(id);
      if (midButton == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      FontTextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      return new CommonDialogButtonsBinding(rootView, cancelButton, midButton, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
