// Stands in for BasePopup's TranslationConfig: a popup sliding up from below its place, or down out of it.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TranslationConfig extends BaseAnimationConfig<TranslationConfig> {
    // slides down out of place (to dismiss)
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0f, 1f);
    // slides up into place (to show)
    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(1f, 0f);

    private final float fromY;
    private final float toY;

    TranslationConfig(float fromY, float toY) {
        super(2);
        this.fromY = fromY;
        this.toY = toY;
    }

    // y in heights of the popup itself
    @Override
    Animation onCreateAnimation(boolean isRevert) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, isRevert ? toY : fromY, Animation.RELATIVE_TO_SELF, isRevert ? fromY : toY);
    }
}
