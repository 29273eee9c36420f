/*
 * Adapts a ResourceWriter to Glide's disk cache writer interface: the data, encoder and options
 * are fixed at construction, and each write passes them on with the target file and returns the
 * encoder's success flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import com.bumptech.glide.load.Options;

public class DataWriter<DataType> implements DiskCache.Writer {
    public final ResourceWriter<DataType> encoder;
    public final DataType data;
    public final Options options;

    public DataWriter(ResourceWriter<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        return encoder.write(data, file, options);
    }
}
