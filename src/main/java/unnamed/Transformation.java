/*
 * Declares a Glide cache Key that maps a Resource to a new Resource of the same type for a target
 * width and height.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

public interface Transformation<T> extends Key {
    @NonNull
    Resource<T> transform(@NonNull Context context,
                                 @NonNull Resource<T> resource, int outWidth, int outHeight);
}
