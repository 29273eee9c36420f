package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes one image into its target file, either compressed (down-sampled by the Luban rule,
 * turned upright by its EXIF orientation, JPEG at quality 60, or PNG when keepAlpha) or as a
 * plain copy.
 */
public final class FileCompressTask {
    private final ImageSource source;
    private final File target;
    private final boolean keepAlpha;

    public FileCompressTask(ImageSource source, File target, boolean keepAlpha) {
        this.source = source;
        this.target = target;
        this.keepAlpha = keepAlpha;
    }

    /**
     * Sample size from the image's even-rounded sides: near-square images (short/long above
     * 0.5625) keep full size under 1664px, halve under 4990px, quarter under 10240px; longer
     * ones aim at 1280px on the long side.
     */
    private int computeSampleSize(int width, int height) {
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(source.open(), null, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = Math.max(1, computeSampleSize(options.outWidth, options.outHeight));
        Bitmap bitmap = BitmapFactory.decodeStream(source.open(), null, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source.getPath());
        }
        int degrees = new ExifInterface(source.open()).getRotationDegrees();
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(keepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    public File copy() throws IOException {
        try (InputStream in = source.open(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }
}
