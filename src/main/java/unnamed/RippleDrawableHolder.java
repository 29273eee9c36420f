/*
 * Keeps a content drawable and a mask drawable and builds a RippleDrawable from them with a given
 * color list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class RippleDrawableHolder {
    public Drawable content;
    public Drawable mask;

    public RippleDrawableHolder(Object content, Object mask) {
        // Either argument may be null; a non-null argument that is not a Drawable throws
        // ClassCastException.
        this.content = content == null? null:(Drawable) content;
        this.mask = mask == null? null:(Drawable) mask;
    }

    @RequiresApi(21)
    public RippleDrawable createRipple(@NonNull ColorStateList colorStateList) {
        return new RippleDrawable(colorStateList, content, mask);
    }
}
