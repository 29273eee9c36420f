// Stands in for RWidgetHelper's RBaseHelper/RTextViewHelper: the rounded, stroked, per-state drawing of the R widgets.
package com.ruffian.library.widget.helper;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import com.ruffian.library.widget.R;

/**
 * Reads the R widget attributes of one view and applies them: a background per state (normal,
 * pressed, selected; checked shows as selected) with the corner radius and border, the children or
 * image clipped to the corners, and for text views a text colour per state. A state left unset
 * shows as normal.
 */
public class RBaseHelper {
    private static final int[] PRESSED = {android.R.attr.state_pressed};
    private static final int[] SELECTED = {android.R.attr.state_selected};
    private static final int[] CHECKED = {android.R.attr.state_checked};
    private static final int[] NORMAL = {};

    private final float cornerRadius;
    private final int borderWidth;

    public RBaseHelper(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RWidget);
        cornerRadius = a.getDimension(R.styleable.RWidget_corner_radius, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.RWidget_border_width_normal, 0);
        int borderNormal = a.getColor(R.styleable.RWidget_border_color_normal, Color.TRANSPARENT);
        int borderPressed = a.getColor(R.styleable.RWidget_border_color_pressed, borderNormal);
        int borderSelected = a.getColor(R.styleable.RWidget_border_color_selected, borderNormal);

        boolean hasBackground = borderWidth > 0
                || a.hasValue(R.styleable.RWidget_background_normal)
                || a.hasValue(R.styleable.RWidget_background_pressed)
                || a.hasValue(R.styleable.RWidget_background_selected);
        if (hasBackground) {
            Drawable normal = background(a, R.styleable.RWidget_background_normal, null, borderNormal);
            Drawable pressed = background(a, R.styleable.RWidget_background_pressed, normal, borderPressed);
            Drawable selected = background(a, R.styleable.RWidget_background_selected, normal, borderSelected);
            StateListDrawable states = new StateListDrawable();
            states.addState(PRESSED, pressed);
            states.addState(SELECTED, selected);
            states.addState(CHECKED, selected);
            states.addState(NORMAL, normal);
            view.setBackground(states);
        }

        if (cornerRadius > 0) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), cornerRadius);
                }
            });
            view.setClipToOutline(true);
        }
        // An image covers its background, so its border is drawn over it.
        if (view instanceof ImageView && borderWidth > 0) {
            view.setForeground(shape(Color.TRANSPARENT, borderNormal));
        }

        if (view instanceof TextView && a.hasValue(R.styleable.RWidget_text_color_normal)) {
            int textNormal = a.getColor(R.styleable.RWidget_text_color_normal, Color.BLACK);
            int textPressed = a.getColor(R.styleable.RWidget_text_color_pressed, textNormal);
            int textSelected = a.getColor(R.styleable.RWidget_text_color_selected, textNormal);
            ((TextView) view).setTextColor(new ColorStateList(
                    new int[][]{PRESSED, SELECTED, CHECKED, NORMAL},
                    new int[]{textPressed, textSelected, textSelected, textNormal}));
        }
        a.recycle();
    }

    /**
     * A colour value becomes a rounded shape with the border; a drawable reference is used as it
     * is. Unset gives the fallback, or a transparent shape with the border when there is none.
     */
    private Drawable background(TypedArray a, int index, Drawable fallback, int borderColor) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            if (fallback != null && !(fallback instanceof GradientDrawable)) {
                return fallback;
            }
            int color = fallback == null ? Color.TRANSPARENT : colorOf((GradientDrawable) fallback);
            return shape(color, borderColor);
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return shape(value.data, borderColor);
        }
        return a.getDrawable(index);
    }

    /** Redraws an image view's border (over the image, as the constructor does) in another colour. */
    public void setBorderColor(ImageView view, int color) {
        if (borderWidth > 0) {
            view.setForeground(shape(Color.TRANSPARENT, color));
        }
    }

    private GradientDrawable shape(int color, int borderColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(cornerRadius);
        if (borderWidth > 0) {
            shape.setStroke(borderWidth, borderColor);
        }
        return shape;
    }

    private static int colorOf(GradientDrawable shape) {
        ColorStateList color = shape.getColor();
        return color == null ? Color.TRANSPARENT : color.getDefaultColor();
    }
}
