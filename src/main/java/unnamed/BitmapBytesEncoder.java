package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class BitmapBytesEncoder implements ResourceConverter<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesEncoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> encode(@NonNull Resource<Bitmap> resource, @NonNull EncodeOptions encodeOptions) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(format, quality, out);
        resource.recycle();
        return new ByteArrayResource(out.toByteArray());
    }
}
