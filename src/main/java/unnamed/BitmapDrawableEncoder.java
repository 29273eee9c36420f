/*
 * Lets a Glide encoder for Bitmap also store BitmapDrawable resources. encode takes the drawable's
 * bitmap, wraps it in a BitmapResource tied to the given pool and hands it to the wrapped encoder,
 * and the encode strategy comes from that same encoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
   public final ResourceEncoder<Bitmap> bitmapEncoder;
   public final BitmapPool bitmapPool;

   public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> bitmapEncoder) {
      this.bitmapPool = bitmapPool;
      this.bitmapEncoder = bitmapEncoder;
   }

   @Override
   public boolean encode(@NonNull Resource<BitmapDrawable> resource, @NonNull File file, @NonNull Options options) {
      // The wrapped encoder's boolean, true when the file was written, is returned unchanged.
      return this.bitmapEncoder.encode(new BitmapResource(resource.get().getBitmap(), this.bitmapPool), file, options);
   }

   @Override
   @NonNull
   public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
      return this.bitmapEncoder.getEncodeStrategy(options);
   }
}
