// Stands in for BasePopup's AlphaConfig: a popup fading in.
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AlphaConfig extends BaseAnimationConfig<AlphaConfig> {
    AlphaConfig() {
        super(0);
    }

    @Override
    Animation onCreateAnimation(boolean isRevert) {
        return isRevert ? new AlphaAnimation(1f, 0f) : new AlphaAnimation(0f, 1f);
    }
}
