/*
 * Decodes a ByteBuffer into a Bitmap for Glide by wrapping the buffer in an ImageDecoder.Source
 * and handing it to Glide's BitmapImageDecoderResourceDecoder, which does the decoding and the
 * resource wrapping; the platform ImageDecoder API needs Android API level 28.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder2 implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final BitmapImageDecoderResourceDecoder bitmapDecoder;

    @Override
    public boolean handles(@NonNull ByteBuffer buffer, @NonNull Options encodeOptions) {
        // Accepts every buffer without inspecting it, so unsupported data is rejected only when
        // decode runs.
        return true;
    }

    public ByteBufferBitmapDecoder2() {
        BitmapImageDecoderResourceDecoder imageDecoderBitmapDecoder = new BitmapImageDecoderResourceDecoder();
        this.bitmapDecoder = imageDecoderBitmapDecoder;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer buffer, int i, int i2, @NonNull Options encodeOptions) throws IOException {
        ImageDecoder.Source createSource = ImageDecoder.createSource(buffer);
        // i and i2 are passed through unchanged as the requested width and height.
        return this.bitmapDecoder.decode(createSource, i, i2, encodeOptions);
    }
}
