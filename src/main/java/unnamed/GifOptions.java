/*
 * Declares two Glide memory options for GIF decoding, keyed by the given strings, with defaults of
 * DecodeFormat.DEFAULT and animation enabled (FALSE).
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class GifOptions {
    /**
     * Option.memory options do not affect disk cache keys, and options are looked up by their key
     * string, so the strings must stay unchanged.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
