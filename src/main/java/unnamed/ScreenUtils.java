package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    /**
     * Return the width of screen.
     *
     * @return the width of screen
     */
    public static int getScreenWidth() {
        // Returns -1 when the window service is unavailable. getSize can exclude system
        // decorations, so this may be smaller than getScreenRealWidth.
        WindowManager wm = (WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Return the height of screen.
     * <p>获取的高度是状态栏 + 屏幕高度 + 和底部导航栏</p>
     * <p>即使隐藏了状态栏及虚拟导航栏，依然返回上述高度</p>
     *
     * @return the height of screen
     */
    public static int getScreenHeight() {
        // Uses getRealSize, so the height includes status and navigation bars even when they are
        // hidden, unlike getScreenWidth.
        WindowManager wm = (WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * Return the real width of screen.
     * <p>获取的宽度包含获取的是状态栏 + 屏幕宽度 + 和底部导航栏</p>
     *
     * @return the real width of screen
     */
    public static int getScreenRealWidth() {
        // Same as getScreenWidth, but uses the real size including system bars.
        WindowManager wm = (WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }
}
