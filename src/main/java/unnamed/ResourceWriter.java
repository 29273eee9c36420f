package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Options;

/**
 * A class for writing a particular type of resource to a File.
 *
 * @param <T> The type of resource that will be written.
 */
public interface ResourceWriter<T> {

    /**
     * Write the given data for the given model and options to the given file.
     *
     * @param data The data we want to write.
     * @param file The File we want to write the data to.
     * @param options The set of options to apply to the encoder.
     *
     * @return {@code true} if the data was successfully written to the file.
     */
    boolean write(@NonNull T data, @NonNull File file, @NonNull Options options);
}
