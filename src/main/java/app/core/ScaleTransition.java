package app.core;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class ScaleTransition extends GroupVisibility<ScaleMotion> {

  private static final float DEFAULT_SCALE = .85f;
  private final boolean reverse;

  public ScaleTransition(boolean reverse) {
    super(createScaleMotion(reverse), createSecondaryMotion());
    this.reverse = reverse;
  }

  private static ScaleMotion createScaleMotion(boolean reverse) {
    ScaleMotion scaleMotion = new ScaleMotion(reverse);
    scaleMotion.setIncomingScale(DEFAULT_SCALE);
    scaleMotion.setOutgoingScale(DEFAULT_SCALE);
    return scaleMotion;
  }

  private static Transition createSecondaryMotion() {
    return new DefaultMotionProvider();
  }

  public boolean isReverse() {
    return reverse;
  }
}
