package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.ui.similar_image.DeepResultView;
import com.app.booster.ui.similar_image.NormalResultView;
import com.app.booster.ui.similar_image.ResultViewTopLayout;
import com.app.booster.view.FontTextView;

public final class ResultViewTopLayoutBinding
  implements ViewBinding
{
  @NonNull
  private final ResultViewTopLayout rootView;

  @NonNull
  public final NormalResultView crownResultView;

  @NonNull
  public final DeepResultView medalResultView;

  @NonNull
  public final FontTextView v1_1Text;

  @NonNull
  public final FontTextView v1_2Text;

  @NonNull
  public final FontTextView v1_3Text;

  @NonNull
  public final FontTextView v2_1Text;

  @NonNull
  public final FontTextView v2_2Text;

  private ResultViewTopLayoutBinding(@NonNull ResultViewTopLayout rootView,
      @NonNull NormalResultView crownResultView, @NonNull DeepResultView medalResultView,
      @NonNull FontTextView v1_1Text, @NonNull FontTextView v1_2Text,
      @NonNull FontTextView v1_3Text, @NonNull FontTextView v2_1Text,
      @NonNull FontTextView v2_2Text) {
    this.rootView = rootView;
    this.crownResultView = crownResultView;
    this.medalResultView = medalResultView;
    this.v1_1Text = v1_1Text;
    this.v1_2Text = v1_2Text;
    this.v1_3Text = v1_3Text;
    this.v2_1Text = v2_1Text;
    this.v2_2Text = v2_2Text;
  }

  @NonNull
  @Override
  public ResultViewTopLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultViewTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.huangguan;
      NormalResultView crownResultView = rootView.findViewById(id);
      if (crownResultView == null) {
        break missingId;
      }

      id = R.id.jiangpai;
      DeepResultView medalResultView = rootView.findViewById(id);
      if (medalResultView == null) {
        break missingId;
      }

      id = R.id.v1_1_real;
      FontTextView v1_1Text = rootView.findViewById(id);
      if (v1_1Text == null) {
        break missingId;
      }

      id = R.id.v1_2_real;
      FontTextView v1_2Text = rootView.findViewById(id);
      if (v1_2Text == null) {
        break missingId;
      }

      id = R.id.v1_3_real;
      FontTextView v1_3Text = rootView.findViewById(id);
      if (v1_3Text == null) {
        break missingId;
      }

      id = R.id.v2_1_real;
      FontTextView v2_1Text = rootView.findViewById(id);
      if (v2_1Text == null) {
        break missingId;
      }

      id = R.id.v2_2_real;
      FontTextView v2_2Text = rootView.findViewById(id);
      if (v2_2Text == null) {
        break missingId;
      }

      return new ResultViewTopLayoutBinding((ResultViewTopLayout) rootView, crownResultView,
          medalResultView, v1_1Text, v1_2Text, v1_3Text, v2_1Text, v2_2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static ResultViewTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultViewTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_view_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
