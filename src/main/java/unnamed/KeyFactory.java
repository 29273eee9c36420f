/*
 * Builds an EngineKey by passing every request parameter straight to its constructor: the model,
 * signature, target size, transformations, resource and transcode classes, and options.
 */
package unnamed;

import java.util.Map;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Key;

public class KeyFactory {
    public EngineKey buildKey(Object model, Key signature, int width, int height, Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass, Class<?> transcodeClass, Options encodeOptions) {
        return new EngineKey(model, signature, width, height, transformations, resourceClass, transcodeClass, encodeOptions);
    }
}
