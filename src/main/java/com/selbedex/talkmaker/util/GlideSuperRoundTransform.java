/*
 * Produces a same-size copy of the source bitmap with all four corners rounded, for use as a Glide
 * transformation. The corners are rounded by drawing a full rectangle through a CornerPathEffect.
 * The radius comes from dp converted by the system density, or as raw pixels through the int
 * constructor. The disk key, equals and hashCode depend on the radius, so each radius gets its own
 * cache entries.
 */
package com.selbedex.talkmaker.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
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

public class GlideSuperRoundTransform extends BitmapTransformation {

    public final static byte[] cacheKey = "com.selbedex.talkmaker.util.transformations.GlideSuperRoundTransform".getBytes(Key.CHARSET);

    public float radius = 0f;

    public GlideSuperRoundTransform(Context context) {
        this(context, 10);
    }

    /**
     * This value is taken as pixels with no density conversion, unlike the Context constructors.
     */
    public GlideSuperRoundTransform(int radius) {
        super();
        this.radius = radius;
    }

    public GlideSuperRoundTransform(Context context, int dp) {
        super();
        // Converts dp to pixels; for example, 10 dp at density 2.0 gives a radius of 20 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }


    /**
     * 四角都圆角的图片
     */
    private Bitmap cornerBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // A pooled bitmap of the source size is reused when one exists; otherwise a new ARGB_8888
        // bitmap is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // CornerPathEffect rounds the joins of the rectangle's outline as it is drawn, so a plain
        // drawRect comes out with rounded corners of this radius.
        paint.setPathEffect(new CornerPathEffect(radius));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The rectangle spans the whole bitmap, so the result keeps the source dimensions and only
        // its corners differ.
        canvas.drawRect(rectF, paint);

        return result;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKey);
        // The radius is cast to int, so fractional radii that truncate to the same value share one
        // disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt((int) radius).array());
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output size is ignored; the result always matches the source bitmap's
        // size.
        return cornerBitmap(pool, toTransform);
    }


    @Override
    public boolean equals(Object o) {
        // Instances are equal only when their float radii match exactly.
        return o instanceof GlideSuperRoundTransform && ((GlideSuperRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // The class-specific seed keeps this hash distinct from GlideRoundTransform with the same
        // radius.
        return Util.hashCode(861427239, Util.hashCode(radius));
    }
}
