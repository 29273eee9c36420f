/*
 * A fluent builder whose setters fill public fields and return this, so calls chain. start() then
 * plays either a preset Animator or one of several canned property animations on the view. An
 * Animator stored in the public animator field takes priority, and the type, duration and
 * interpolator settings are then not used.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.selbedex.sdk.utils.animation.AnimationType;

/**
 * Builds and starts a property animation on a target view.
 * Starting without a target view throws an exception.
 */
public class AnimatorBuilder {

    public Interpolator interpolator;
    public Animator animator;
    public AnimationType animationType;
    public int duration;
    public View view;

    /**
     * Defaults are the ALPHA type and 300 ms.
     */
    public AnimatorBuilder() {
        animationType = AnimationType.ALPHA;
        duration = 300;
    }

    public AnimatorBuilder setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
        return this;
    }

    public AnimatorBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public AnimatorBuilder setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimatorBuilder setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * Builds a fresh AnimatorSet on each call from the type argument rather than the field, so
     * callers may override the stored type. Slides start offset by the view's measured height or
     * the root view's width and end at zero translation. ALPHA goes from 0.7 to full opacity, and
     * SCALE grows both axes together from 0.6 to 1. Any other type leaves the set empty.
     */
    public final void playAnimation(AnimationType animationType) {
        AnimatorSet animatorSet = new AnimatorSet();
        switch (animationType) {
            case SLIDE_FROM_BOTTOM:
                animatorSet.play(
                        ObjectAnimator.ofFloat(view, "translationY",
                                view.getMeasuredHeight(), 0));
                break;
            case SLIDE_FROM_LEFT:
                animatorSet.play(ObjectAnimator.ofFloat(view, "translationX",
                        -view.getRootView().getWidth(), 0));
                break;
            case SLIDE_FROM_RIGHT:
                animatorSet.play(ObjectAnimator.ofFloat(view, "translationX",
                        view.getRootView().getWidth(), 0));
                break;
            case ALPHA:
                animatorSet
                        .play(ObjectAnimator.ofFloat(view, "alpha", 0.7f, 1f));
                break;
            case SCALE:
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 1f));
                break;
            default:
                break;
        }

        // Without an interpolator the AnimatorSet keeps its default timing.
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }

        // Duration is in milliseconds and is applied to every child animator.
        animatorSet.setDuration(duration);

        animatorSet.start();
    }

    public void start() {
        if(animator != null ) {
            animator.start();
        } else {
            if (view != null) {
                playAnimation(animationType);
            } else {
                throw new IllegalArgumentException(
                        "You must set a target view!");
            }
        }
    }
}
