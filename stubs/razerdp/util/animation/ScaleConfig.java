// Stands in for BasePopup's ScaleConfig: a popup growing in from its centre, or shrinking into it.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleConfig extends BaseAnimationConfig<ScaleConfig> {
    // shrinks away (to dismiss)
    public static final ScaleConfig OooOOo = new ScaleConfig(1f, 0f);
    // grows in (to show)
    public static final ScaleConfig OooOOo0 = new ScaleConfig(0f, 1f);

    private final float from;
    private final float to;

    ScaleConfig(float from, float to) {
        super(1);
        this.from = from;
        this.to = to;
    }

    @Override
    Animation onCreateAnimation(boolean isRevert) {
        float start = isRevert ? to : from;
        float end = isRevert ? from : to;
        return new ScaleAnimation(start, end, start, end,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }
}
