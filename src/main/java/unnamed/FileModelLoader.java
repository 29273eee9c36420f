/*
 * Glide ResourceDecoder that accepts every File and returns it unchanged inside a FileResource,
 * ignoring the requested width, height and options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public class FileModelLoader implements ResourceDecoder<File,File> {
    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileResource(file);
    }
}
