package com.selbedex.sdk.utils.luban;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;

import unnamed.ImageSource;

/**
 * Decides whether an image needs compressing and which file suffix it keeps.
 */
public enum Checker {
    SINGLE;

    /**
     * Suffix from the decoded image type, such as ".png"; ".jpg" when the type cannot be read.
     */
    public String extSuffix(ImageSource source) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(source.open(), null, options);
            if (!TextUtils.isEmpty(options.outMimeType)) {
                return options.outMimeType.replace("image/", ".");
            }
        } catch (IOException ignored) {
        }
        return ".jpg";
    }

    /**
     * Compress only above leastCompressSize KB; a size of 0 or less compresses everything.
     */
    public boolean needCompress(int leastCompressSize, long length) {
        if (leastCompressSize > 0) {
            return length > ((long) leastCompressSize << 10);
        }
        return true;
    }
}
