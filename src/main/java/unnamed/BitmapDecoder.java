package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDecoder implements ResourceDecoder<FrameSource, Bitmap> {

    public final BitmapPool bitmapPool;

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull FrameSource source, @NonNull EncodeOptions options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull FrameSource source, int width, int height,
                                    @NonNull EncodeOptions options) {
        return BitmapResource.obtain(source.nextFrame(), bitmapPool);
    }

}
