/*
 * Carries the settings of one image compression job: target size, Bitmap.CompressFormat, quality,
 * source and target paths, and an IntTriple of options. The constructor fills all of these. The
 * input and output Uris stay null until their setters are called. All fields are public and
 * mutable, so the getters and direct field access see the same state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public class CompressTask {
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String sourcePath;
    /**
     * Not set by the constructor and null until setInputUri runs.
     */
    public Uri inputUri;
    /**
     * Not set by the constructor and null until setOutputUri runs.
     */
    public Uri outputUri;
    public String targetPath;
    public IntTriple options;

    public CompressTask(
            int width,
            int height,
            Bitmap.CompressFormat compressFormat,
            int quality,
            String sourcePath,
            String targetPath,
            IntTriple options) {
        this.width = width;
        this.height = height;
        this.format = compressFormat;
        this.quality = quality;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.options = options;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public Uri getInputUri() {
        return inputUri;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public IntTriple getOptions() {
        return options;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public int getWidth() {
        return width;
    }

    public void setOutputUri(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public void setInputUri(Uri inputUri) {
        this.inputUri = inputUri;
    }
}
