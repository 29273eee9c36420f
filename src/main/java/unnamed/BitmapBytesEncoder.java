/*
 * Compresses a decoded Bitmap into a byte array as a Glide transcoder. The format and quality
 * fixed at construction apply to every call. transcode compresses into memory, releases the source
 * resource and wraps the bytes in a new BytesResource.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class BitmapBytesEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesEncoder() {
        // Defaults to JPEG at quality 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesEncoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options encodeOptions) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(format, quality, out);
        // The resource is recycled only after compress has written the pixels out, so the bitmap
        // must not be used after this point.
        resource.recycle();
        return new BytesResource(out.toByteArray());
    }
}
