// Stands in for BasePopup's ScaleConfig: a popup growing in from its centre, or shrinking into it.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class OooO00o extends OooO0O0<OooO00o> {
    // shrinks away (to dismiss)
    public static final OooO00o OooOOo = new OooO00o(1f, 0f);
    // grows in (to show)
    public static final OooO00o OooOOo0 = new OooO00o(0f, 1f);

    private final float from;
    private final float to;

    OooO00o(float from, float to) {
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
