package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Adapts Downsampler to the ResourceDecoder contract; both decoding and the support check go
 * straight to it.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull EncodeOptions encodeOptions) throws IOException {
        return this.downsampler.decode(source, width, height, encodeOptions);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull EncodeOptions encodeOptions) {
        // encodeOptions is not passed on, so whether a buffer is handled depends only on the
        // buffer itself.
        return this.downsampler.handles(source);
    }
}
