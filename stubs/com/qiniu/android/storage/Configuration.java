// Stand-in for Qiniu upload (com.qiniu.android.storage.Configuration): upload settings.
package com.qiniu.android.storage;

public class Configuration {
    /** accelerateUploading */
    public final boolean accelerateUploading;

    Configuration(Builder builder) {
        this.accelerateUploading = builder.accelerateUploading;
    }

    /** Builder */
    public static class Builder {
        boolean accelerateUploading = false;

        /** build */
        public Configuration build() {
            return new Configuration(this);
        }
    }
}
