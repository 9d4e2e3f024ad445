package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class MeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout aboutBtn;

  @NonNull
  public final TextView beingWithUsForDays;

  @NonNull
  public final LinearLayout feedbackBtn;

  @NonNull
  public final RelativeLayout myDeviceStatus;

  @NonNull
  public final ImageView myDeviceStatusIcon;

  @NonNull
  public final LinearLayout settingBtn;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView weHaveHelpedSaveSpace;

  private MeFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout aboutBtn,
      @NonNull TextView beingWithUsForDays, @NonNull LinearLayout feedbackBtn,
      @NonNull RelativeLayout myDeviceStatus, @NonNull ImageView myDeviceStatusIcon,
      @NonNull LinearLayout settingBtn, @NonNull LinearLayout shareBtn,
      @NonNull TextView weHaveHelpedSaveSpace) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.beingWithUsForDays = beingWithUsForDays;
    this.feedbackBtn = feedbackBtn;
    this.myDeviceStatus = myDeviceStatus;
    this.myDeviceStatusIcon = myDeviceStatusIcon;
    this.settingBtn = settingBtn;
    this.shareBtn = shareBtn;
    this.weHaveHelpedSaveSpace = weHaveHelpedSaveSpace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.about_btn;
      LinearLayout aboutBtn = rootView.findViewById(id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.being_with_us_for_days;
      TextView beingWithUsForDays = rootView.findViewById(id);
      if (beingWithUsForDays == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      LinearLayout feedbackBtn = rootView.findViewById(id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.my_device_status;
      RelativeLayout myDeviceStatus = rootView.findViewById(id);
      if (myDeviceStatus == null) {
        break missingId;
      }

      id = R.id.my_device_status_icon;
      ImageView myDeviceStatusIcon = rootView.findViewById(id);
      if (myDeviceStatusIcon == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      LinearLayout settingBtn = rootView.findViewById(id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.we_have_helped_save_space;
      TextView weHaveHelpedSaveSpace = rootView.findViewById(id);
      if (weHaveHelpedSaveSpace == null) {
        break missingId;
      }

      return new MeFragmentBinding((ScrollView) rootView, aboutBtn, beingWithUsForDays, feedbackBtn,
          myDeviceStatus, myDeviceStatusIcon, settingBtn, shareBtn, weHaveHelpedSaveSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
