// Stands in for BasePopup's BaseAnimationConfig: one kind of popup animation, its duration and how to build it.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

/**
 * A config describes the animation in the direction it is named for; buildAnimation(true) plays
 * it backwards. Configs of one kind share a key, so a builder holds at most one of each kind.
 */
public abstract class BaseAnimationConfig<T extends BaseAnimationConfig<T>> {
    private final int key;
    long duration = 300;

    BaseAnimationConfig(int key) {
        this.key = key;
    }

    public int key() {
        return key;
    }

    // duration in milliseconds
    @SuppressWarnings("unchecked")
    public T duration(long duration) {
        this.duration = duration;
        return (T) this;
    }

    public Animation buildAnimation(boolean isRevert) {
        Animation animation = onCreateAnimation(isRevert);
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillAfter(true);
        return animation;
    }

    // Each config is already named for the way it plays (to show / to dismiss), so both sides of a
    // builder take it as named.
    public Animation getAnimation(boolean forward) {
        return buildAnimation(false);
    }

    abstract Animation onCreateAnimation(boolean isRevert);
}
