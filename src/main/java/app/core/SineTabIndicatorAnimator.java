package app.core;

import com.google.android.material.animation.AnimationUtils;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public class SineTabIndicatorAnimator extends TabIndicatorAnimator {
  private static float easeInSine(@FloatRange(from = 0, to = 1) float input) {
    return (float) (1 - Math.cos(input * Math.PI / 2));
  }

  private static float easeOutSine(@FloatRange(from = 0, to = 1) float input) {
    return (float) (Math.sin(input * Math.PI / 2));
  }

  @Override
  public void interpolateIndicator(
      TabLayout tabLayout,
      View startTitle,
      View endTitle,
      float fraction,
      @NonNull Drawable tabIndicator) {
    float leftFraction;
    float rightFraction;
    RectF startIndicator = calculateIndicatorBounds(tabLayout, startTitle);
    RectF endIndicator = calculateIndicatorBounds(tabLayout, endTitle);
    if (startIndicator.left < endIndicator.left) {
      leftFraction = easeInSine(fraction);
      rightFraction = easeOutSine(fraction);
    } else {
      leftFraction = easeOutSine(fraction);
      rightFraction = easeInSine(fraction);
    }
    tabIndicator.setBounds(
        AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left, leftFraction),
        tabIndicator.getBounds().top,
        AnimationUtils.lerp((int) startIndicator.right, (int) endIndicator.right, rightFraction),
        tabIndicator.getBounds().bottom);
  }
}
