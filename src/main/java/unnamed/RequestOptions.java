/*
 * Glide bitmap transformation that scales a bitmap to fit inside the requested width and height
 * through TransformationUtils.fitCenter.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public  class RequestOptions extends BitmapTransformation {
    /**
     * Written into every disk cache key, so cached results are found again only while these bytes
     * stay the same.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, matching the constant hash code below.
        return o instanceof RequestOptions;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}
