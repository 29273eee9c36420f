package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    /**
     * Keys are namespaced strings so options do not clash; the defaults are DEFAULT format and
     * animation enabled.
     */
    public static final OptionKey<DecodeFormat> DECODE_FORMAT = OptionKey.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final OptionKey<Boolean> DISABLE_ANIMATION = OptionKey.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
