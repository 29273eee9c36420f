// Stands in for BasePopup's BasePopupWindow: a content view shown over a dimmed background, next to an anchor or at a gravity, dismissed by a tap outside or back.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * By default the popup covers the screen: the helper's background over everything, the content
 * on top, a tap outside the content dismisses it. The popup gravity places the content relative to
 * the anchor (START puts it before the anchor, TOP above it, CENTER_* centres it on the anchor; no
 * vertical gravity puts it below) or, without an anchor, on the screen. Subclasses give the show
 * and dismiss animations (onCreateShowAnimation, onCreateDismissAnimation) and hear of their
 * content view in onViewCreated.
 */
public class BasePopupWindow {
    private final Context context;
    private final BasePopupHelper helper = new BasePopupHelper();
    private final FrameLayout root;
    private final View background;
    private View contentView;
    private int contentWidth;
    private int contentHeight;
    private PopupWindow window;
    private int popupGravity = Gravity.NO_GRAVITY;
    private View linkedAnchor;
    private View shownAnchor;
    private final int[] anchorAt = new int[2];
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean autoMirror;
    private boolean focusable = true;
    private boolean dismissing;

    private final ViewTreeObserver.OnPreDrawListener followAnchor = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (!isShowing() || shownAnchor == null) {
                return true;
            }
            if (!shownAnchor.isShown()) {
                dismiss();
                return true;
            }
            int[] at = new int[2];
            shownAnchor.getLocationOnScreen(at);
            if (at[0] != anchorAt[0] || at[1] != anchorAt[1]) {
                place(shownAnchor, 0, 0);
            }
            return true;
        }
    };

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        background = new View(context);
        root.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // reached only by touches that the content did not take: those outside it
                if (event.getAction() == MotionEvent.ACTION_UP && outSideDismiss) {
                    dismiss();
                }
                return true;
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public void setContentView(View view) {
        if (contentView != null) {
            root.removeView(contentView);
        }
        contentView = view;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        contentWidth = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width;
        contentHeight = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        root.addView(view, new FrameLayout.LayoutParams(contentWidth, contentHeight));
        view.setClickable(true);
        onViewCreated(view);
    }

    // setContentView(createPopupById(layoutId))
    public void setContentView(int layoutId) {
        setContentView(createPopupById(layoutId));
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Called with the content view once it is set.
     */
    public void onViewCreated(View contentView) {
    }

    /**
     * The animation the content is shown with; none by default.
     */
    public Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * The animation the content is dismissed with; none by default.
     */
    public Animation onCreateDismissAnimation() {
        return null;
    }

    // the background colour over the rest of the screen
    public void setBackgroundColor(int color) {
        helper.setBackground(new ColorDrawable(color));
    }

    public void setBackgroundColorRes(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public void setPopupGravity(int gravity) {
        this.popupGravity = gravity;
    }

    /**
     * While shown, the popup follows this anchor when it moves and is dismissed when it hides;
     * null unlinks.
     */
    public void setAnchorView(View anchorView) {
        this.linkedAnchor = anchorView;
    }

    // whether a tap outside the content dismisses the popup
    public void setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }

    // whether touches outside the content reach the screen below (then nothing is drawn behind it)
    public void setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
    }

    // whether the content goes to the anchor's other side when it does not fit on its own
    public void setAutoMirrorEnable(boolean autoMirror) {
        this.autoMirror = autoMirror;
    }

    // whether the popup takes key focus (and back dismisses it)
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /**
     * Dismisses the popup when the owner is destroyed.
     */
    public void init(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY && window != null) {
                    window.dismiss();
                }
            }
        });
    }

    public boolean isShowing() {
        return window != null && window.isShowing() && !dismissing;
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView, anchorView, 0, 0);
    }

    /**
     * Shows the content with its top left corner at (x, y) on the screen.
     */
    public void showPopupWindow(int x, int y) {
        show(null, null, x, y);
    }

    private void show(View token, View anchor, int x, int y) {
        if (contentView == null || isShowing()) {
            return;
        }
        if (token == null) {
            token = ((android.app.Activity) unwrap(context)).getWindow().getDecorView();
        }
        if (window != null) {
            window.dismiss();
        }
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        background.setBackground(outSideTouchable ? null : helper.getPopupBackground());
        if (outSideTouchable) {
            root.removeView(contentView);
            window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setOutsideTouchable(outSideDismiss);
        } else {
            if (contentView.getParent() == null) {
                root.addView(contentView, new FrameLayout.LayoutParams(contentWidth, contentHeight));
            }
            window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setClippingEnabled(false);
        }
        window.setFocusable(focusable);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissing = false;
                if (shownAnchor != null) {
                    shownAnchor.getViewTreeObserver().removeOnPreDrawListener(followAnchor);
                    shownAnchor = null;
                }
            }
        });
        int[] at = place(anchor, x, y);
        window.showAtLocation(token, Gravity.NO_GRAVITY, outSideTouchable ? at[0] : 0, outSideTouchable ? at[1] : 0);
        if (anchor != null && anchor == linkedAnchor) {
            shownAnchor = anchor;
            anchor.getViewTreeObserver().addOnPreDrawListener(followAnchor);
        }
        contentView.clearAnimation();
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private static Context unwrap(Context context) {
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    // Works out where the content goes on the screen and puts it there; returns that point.
    private int[] place(View anchor, int x, int y) {
        int screenW = context.getResources().getDisplayMetrics().widthPixels;
        int screenH = context.getResources().getDisplayMetrics().heightPixels;
        contentView.measure(spec(contentWidth, screenW), spec(contentHeight, screenH));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        if (anchor != null) {
            anchor.getLocationOnScreen(anchorAt);
            Rect a = new Rect(anchorAt[0], anchorAt[1], anchorAt[0] + anchor.getWidth(), anchorAt[1] + anchor.getHeight());
            int g = Gravity.getAbsoluteGravity(popupGravity, anchor.getLayoutDirection());
            switch (g & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = a.left - w;
                    if (autoMirror && x < 0) x = a.right;
                    break;
                case Gravity.RIGHT:
                    x = a.right;
                    if (autoMirror && x + w > screenW) x = a.left - w;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    x = a.centerX() - w / 2;
                    break;
                default:
                    x = a.left;
            }
            switch (g & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    y = a.top - h;
                    if (autoMirror && y < 0) y = a.bottom;
                    break;
                case Gravity.CENTER_VERTICAL:
                    y = a.centerY() - h / 2;
                    break;
                case Gravity.BOTTOM:
                default:
                    y = a.bottom;
                    if (autoMirror && y + h > screenH) y = a.top - h;
            }
        } else if (x == 0 && y == 0 && popupGravity != Gravity.NO_GRAVITY) {
            Rect out = new Rect();
            Gravity.apply(popupGravity, w, h, new Rect(0, 0, screenW, screenH), out, contentView.getLayoutDirection());
            x = out.left;
            y = out.top;
        }
        if (!outSideTouchable) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            flp.gravity = Gravity.TOP | Gravity.START;
            flp.leftMargin = x;
            flp.topMargin = y;
            contentView.setLayoutParams(flp);
        } else if (window != null && window.isShowing()) {
            window.update(x, y, -1, -1);
        }
        return new int[]{x, y};
    }

    private static int spec(int size, int max) {
        if (size >= 0) return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }

    /**
     * Plays the dismiss animation, if any, then takes the popup off the screen.
     */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            window.dismiss();
            return;
        }
        dismissing = true;
        final PopupWindow shown = window;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                contentView.post(shown::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }
}
