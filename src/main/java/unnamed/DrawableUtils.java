package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class DrawableUtils {

    /**
     * Shows the drawable above the text at sizeDp x sizeDp, paddingDp away from the text.
     */
    public static void setDrawableSize(TextView textView, Drawable drawable, int sizeDp, int paddingDp) {
        int size = DensityUtil.dp2px(textView.getContext(), sizeDp);
        drawable.setBounds(0, 0, size, size);
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setCompoundDrawablePadding(DensityUtil.dp2px(textView.getContext(), paddingDp));
    }
}
