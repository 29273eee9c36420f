/*
 * Glide decoder that turns an in-memory ByteBuffer into a Bitmap resource. It wraps the buffer as
 * a stream and hands it to a Downsampler, which samples the image to the requested width and
 * height. Support checks go to the same Downsampler.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options encodeOptions) throws IOException {
        return this.downsampler.decode(ByteBufferUtil.toStream(source), width, height, encodeOptions);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options encodeOptions) {
        // Only the buffer decides support; the options are passed in but not consulted.
        return this.downsampler.handles(source);
    }
}
