package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import razerdp.basepopup.BasePopupHelper;

/**
 * View that shows the popup background supplied by a BasePopupHelper. create builds the view and
 * binds it. bind hides the view when the helper's background is empty; otherwise it stores the
 * helper and applies the drawable. refreshBackground reapplies the helper's current drawable
 * later, and clearHelper drops the reference so later refreshes do nothing.
 */
public class PopupBackgroundView extends View {

    public BasePopupHelper helper;

    public static PopupBackgroundView create(Context context, BasePopupHelper helper) {
        PopupBackgroundView v = new PopupBackgroundView(context);
        v.bind(context, helper);
        return v;
    }

    public final void bind(Context context, BasePopupHelper helper) {

        // On an empty drawable the helper is not stored. refreshBackground then stays a no-op,
        // unless an earlier bind had already stored a helper.
        if (ViewUtils.isDrawableEmpty(helper.getPopupBackground())) {
            setVisibility(GONE);
            return;
        }
        this.helper = helper;
        setVisibility(VISIBLE);

        // The first bind applies the drawable through PopupUtils, while later refreshes call
        // setBackground directly.
        PopupUtils.setViewBackground(this, helper.getPopupBackground());
    }

    public void refreshBackground() {
        if (helper != null) {
            setBackground(helper.getPopupBackground());
        }
    }

    public PopupBackgroundView(Context context) {
        this(context, null);
    }

    public PopupBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * After this call, refreshBackground returns without touching the background until bind stores
     * a helper again.
     */
    public void clearHelper() {
        helper = null;
    }
}
