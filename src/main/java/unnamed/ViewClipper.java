/*
 * Clips what a ViewGroup draws to a path from a PathWrapper.PathProvider by painting over it with
 * a Porter-Duff paint. attach must run first: it stores the view, forces a software layer, and
 * picks DST_IN up to API 27 or DST_OUT above. drawClipped rebuilds the paths when needsUpdate is
 * set, then paints either the inner path (API 27 and below) or the outer rectangle minus the inner
 * path (above 27). onLayout, attach and drawClipped stop early unless the view is a ViewGroup and
 * clipChildren is true.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public class ViewClipper {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PorterDuffXfermode dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    public PorterDuffXfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public final Path innerPath = new Path();
    public final Path outerPath = new Path();

    public PathWrapper pathHelper = new PathWrapper();

    public View view;
    public boolean clipChildren;
    /**
     * Starts true so the first drawClipped builds the paths.
     */
    public boolean needsUpdate = true;

    public ViewClipper(){
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
    }


    public View getView() {
        return view;
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!shouldClip()) {
            return;
        }
        if (changed) {
            invalidateClip();
        }
    }

    public void attach(View view, boolean clipChildren, PathWrapper.PathProvider pathProvider) {
        this.view = view;
        this.clipChildren = clipChildren;
        if (!shouldClip()) {
            return;
        }
        getView().setDrawingCacheEnabled(true);
        getView().setWillNotDraw(false);
        if (Build.VERSION.SDK_INT <= 27) {
            paint.setXfermode(dstInXfermode);
            // The DST_IN paint is also given to the software layer; above API 27 the layer gets no
            // paint.
            getView().setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        } else {
            paint.setXfermode(dstOutXfermode);
            getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        pathHelper.setPathProvider(pathProvider);

        invalidateClip();
    }

    public void drawClipped(Canvas canvas) {
        if (!shouldClip()) {
            return;
        }

        if (needsUpdate) {
            // The canvas size feeds the inner path, while the outer rectangle uses the view's own
            // width and height.
            rebuildPath(canvas.getWidth(), canvas.getHeight());
            needsUpdate = false;
        }

        if (Build.VERSION.SDK_INT <= 27) {
            canvas.drawPath(innerPath, paint);
        } else {
            canvas.drawPath(outerPath, paint);
        }

        if (Build.VERSION.SDK_INT <= 27) {
            // Up to API 27 the layer switches to hardware after each clipped draw, replacing the
            // software layer set in attach.
            getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public void invalidateClip() {
        needsUpdate = true;
        // postInvalidate lets this be called from any thread; the next drawClipped then rebuilds
        // the paths.
        getView().postInvalidate();
    }

    public final void rebuildPath(int width, int height) {
        outerPath.reset();
        //下面这句意思为加一个大矩形，作为外路径
        outerPath.addRect(0, 0, getView().getWidth(), getView().getHeight(), Path.Direction.CW);

        // With a zero width or height, the inner path keeps its previous shape and the outer path
        // stays the full rectangle.
        if (width > 0 && height > 0) {
            pathHelper.updatePath(width, height);
            innerPath.reset();
            innerPath.set(pathHelper.getPath());

            if (Build.VERSION.SDK_INT > 27) {
                //大路径再减去小路径
                outerPath.op(innerPath, Path.Op.DIFFERENCE);
            }

            //重新设置OutlineProvider以刷新阴影轮廓
            if (ViewCompat.getElevation(getView()) > 0f) {
                try {
                    getView().setOutlineProvider(getView().getOutlineProvider());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        getView().postInvalidate();
    }

    public boolean shouldClip() {
        return view != null && getView() instanceof ViewGroup && clipChildren;
    }
}
