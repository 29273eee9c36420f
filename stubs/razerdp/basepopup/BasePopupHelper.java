// Stands in for BasePopup's BasePopupHelper: the settings a popup shares with its background view.
package razerdp.basepopup;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class BasePopupHelper {
    private Drawable background = new ColorDrawable(0x8f000000);

    /**
     * The drawable shown behind the popup over the rest of the screen.
     */
    public Drawable getPopupBackground() {
        return background;
    }

    void setBackground(Drawable background) {
        this.background = background;
    }
}
