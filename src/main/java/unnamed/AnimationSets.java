/*
 * Each build call creates a fresh AnimationSet and fills it with one animation per entry of the
 * inherited animations collection, in index order. Each entry supplies either its forward or its
 * reverse variant. The set's fill flags are switched on whenever any child has them, so one
 * filling child makes the whole set fill.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.annotation.Nullable;

/**
 * Builds AnimationSets from the builder's animations, played forward or in reverse.
 */
public class AnimationSets {
  public static Builder create() {
    return new Builder();
  }

  public static abstract class BaseBuilder {
  }

  public static class Builder extends AnimationBuilder<Builder> {

    public Animation buildForwardDefault() {
      return buildForward(null);
    }

    public Animation buildForward(@Nullable BaseBuilder defaults) {
      AnimationSet animationSet = new AnimationSet(false);
      // A null collection yields an empty AnimationSet rather than null. The set is built with
      // shareInterpolator false, so each child keeps its own interpolator.
      if (animations != null) {
        for (int i = 0; i < animations.size(); i++) {
          Animation animation = animations.valueAt(i).getAnimation(true);

          if (animation.isFillEnabled()) {
            animationSet.setFillEnabled(true);
          }
          if (animation.getFillBefore()) {
            animationSet.setFillBefore(true);
          }
          if (animation.getFillAfter()) {
            animationSet.setFillAfter(true);
          }
          animationSet.addAnimation(animation);
        }
      }

      return animationSet;
    }

    public Animation buildReverseDefault() {
      return buildReverse(null);
    }

    public Animation buildReverse(@Nullable BaseBuilder defaults) {
      AnimationSet animationSet = new AnimationSet(false);
      if (animations != null)
        for (int i = 0; i < animations.size(); i++) {
          // Same loop as buildForward, except getAnimation(false) asks each entry for its reverse
          // variant.
          Animation animation = animations.valueAt(i).getAnimation(false);
          if (animation.isFillEnabled()) {
            animationSet.setFillEnabled(true);
          }
          if (animation.getFillBefore()) {
            animationSet.setFillBefore(true);
          }
          if (animation.getFillAfter()) {
            animationSet.setFillAfter(true);
          }
          animationSet.addAnimation(animation);
        }
      return animationSet;
    }
  }
}
