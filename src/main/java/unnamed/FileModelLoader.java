package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Handles every File and wraps it in a FileResource, ignoring width, height and options.
 */
public class FileModelLoader implements ResourceDecoder<File,File> {
    @Override
    public boolean handles(@NonNull File file, @NonNull EncodeOptions options) {
        return true;
    }

    @Override
    public Resource<File> buildLoadData(@NonNull File file, int width, int height, @NonNull EncodeOptions options) {
        return new FileResource(file);
    }
}
