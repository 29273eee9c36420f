/*
 * Redraws a Glide-loaded bitmap at its own size with rounded corners whose radius is given in dp.
 * The radius is converted to pixels with the system display density. The disk cache key, equals
 * and hashCode all depend on that radius, so images with different radii are cached and reused
 * separately.
 */
package com.selbedex.talkmaker.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

/**
 * 圆角
 */

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Fixed bytes that mark this transformation in Glide's disk cache key; the radius bytes are
     * appended after them.
     */
    public final static byte[] cacheKey = "com.selbedex.talkmaker.util.transformations.FillSpace".getBytes(Key.CHARSET);

    public float radius = 0f;

    public GlideRoundTransform(Context context) {
        // Uses the default corner radius of 10 dp.
        this(context, 10);
    }

    public GlideRoundTransform(Context context, int dp) {
        super();
        // Uses the system density rather than the context's; for example, density 3.0 and 10 dp
        // give a radius of 30 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKey);
        // The radius is truncated to int for the key, so radii of 30.2 and 30.8 px share a disk
        // key even though equals treats them as different.
        messageDigest.update(ByteBuffer.allocate(4).putInt((int) radius).array());
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output always has the source bitmap's
        // dimensions.
        return roundedBitmap(pool, toTransform);
    }

    public final Bitmap roundedBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A bitmap from Glide's pool is reused when one of matching size and config exists;
        // otherwise a new one is allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels through the rounded rectangle, so only the corner
        // areas outside the curve stay undrawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Exact float comparison, so two instances match only when their radii in pixels are
        // identical.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // A fixed seed mixed with the radius hash keeps this hash apart from that of other
        // transformations with the same radius.
        return Util.hashCode(1675092336, Util.hashCode(radius));
    }
}
