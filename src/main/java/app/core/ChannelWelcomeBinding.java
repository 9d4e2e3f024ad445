package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public final class ChannelWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final TextView notApproveText;

  @NonNull
  public final TextView concealText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView pageText;

  private ChannelWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton approveButton, @NonNull TextView notApproveText,
      @NonNull TextView concealText, @NonNull TextView privacyText, @NonNull TextView pageText) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.notApproveText = notApproveText;
    this.concealText = concealText;
    this.privacyText = privacyText;
    this.pageText = pageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_channel_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.welcome_btn_approve;
      MaterialButton approveButton = rootView.findViewById(id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.welcome_btn_not_approve;
      TextView notApproveText = rootView.findViewById(id);
      if (notApproveText == null) {
        break missingId;
      }

      id = R.id.welcome_conceal_text;
      TextView concealText = rootView.findViewById(id);
      if (concealText == null) {
        break missingId;
      }

      id = R.id.welcome_privacy_text;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.welcome_text_page;
      TextView pageText = rootView.findViewById(id);
      if (pageText == null) {
        break missingId;
      }

      return new ChannelWelcomeBinding((FrameLayout) rootView, approveButton, notApproveText,
          concealText, privacyText, pageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
