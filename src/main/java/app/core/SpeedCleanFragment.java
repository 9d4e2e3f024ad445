package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

public class SpeedCleanFragment extends AdGatedFragment {
  private LottieAnimationView animationView;

  public FrameLayout adContainer;

  private TextView contentText;

  public ConstraintLayout contentLayout;

  public static final String ARG_SHOW_ANIMATION = StringDecoder.decode("");
  private boolean showAnimation = true;
  private String countText;

  public SpeedCleanFragment() {
    // Required empty public constructor
  }

  /**
   * Creates a new instance of this fragment with the given arguments.
   */
  public static SpeedCleanFragment newInstance(boolean showAnimation,Context context, String placementKey, String source, String title) {
    SpeedCleanFragment fragment = new SpeedCleanFragment();
    Bundle args = new Bundle();
    args.putBoolean(StringDecoder.decode(""), showAnimation);
    args.putString(StringDecoder.decode(""), placementKey);
    args.putString(StringDecoder.decode(""), source);
    args.putString(StringDecoder.decode(""), title);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable  Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if(args!=null)
      showAnimation = args.getBoolean(ARG_SHOW_ANIMATION, true);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_pack_add, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if(animationView!=null)
      animationView.cancelAnimation();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    adContainer = view.findViewById(R.id.fl_ad_container);
    contentLayout = view.findViewById(R.id.cl_content);
    animationView = view.findViewById(R.id.lav_anim);
    contentText = view.findViewById(R.id.tv_content);
    contentText.setText(R.string.is_speed_now);
    startAnimation();
  }

  private void startAnimation() {
    getResultPlacement();
    if (showAnimation) {
      animationView.setAnimation(StringDecoder.decode(""));
      animationView.setImageAssetsFolder(StringDecoder.decode(""));
      animationView.setRepeatCount(ValueAnimator.INFINITE);
      animationView.addAnimatorListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          if (getContext() == null) return;
          showContentFor(SpeedCleanFragment.this,getCountText(SpeedCleanFragment.this));
        }
      });
      animationView.playAnimation();
    }
    else{
      showContent(countText);
      onAdFinished();
      adDelayMs=0;
    }
  }
  private void showContent(String count){
    String coloLab = count;
    String content = getString(R.string.memory_too_much_dialog_content,coloLab);
    int index = content.indexOf(coloLab);
    int len = coloLab.length();
    SpannableString spannable = new SpannableString(content);
    int color = ContextCompat.getColor(requireContext(), R.color.color_5EAF33);
    spannable.setSpan(new ForegroundColorSpan(color), index, index + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    contentText.setText(spannable);
  }

  @Override
  public FrameLayout getAdContainer() {
    return adContainer;
  }

  @Override
  public String getTitle() {
    return getString(R.string.release_some_space,getCountText(this));
  }

  @Override
  public String getSubtitle() {
    return getString(R.string.clean_rubbish);
  }

  @Override
  public String getSource() {
    return getString(R.string.open_result_title);
  }

  @Override
  public String getAdPlacement() {
    return AdManager.getInstance(requireContext()).getConfig().speedPlacementId;
  }

  @Override
  public String getResultPlacement() {
    if(countText==null)
      countText = (int) (Math.random() * 25.0 + 5.0) + StringDecoder.decode("");
    return countText;
  }
  public static String getCountText(SpeedCleanFragment fragment){
    return fragment.countText;
  }
  public static void showContentFor(SpeedCleanFragment fragment,String count){
    fragment.showContent(count);
  }
  @Override
  public boolean isAdFree() {
    return false;
  }
  @Override
  public void onAdFinished() {
    contentLayout.setVisibility(View.GONE);
  }

  @Override
  public String getPlacementKey() {
    return sourceKey;
  }

  @Override
  public void startScan() {
    scheduleNext();
  }
}
