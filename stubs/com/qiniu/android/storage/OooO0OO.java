// Stand-in for Qiniu upload (com.qiniu.android.storage.Configuration, under the name its callers use): upload settings.
package com.qiniu.android.storage;

public class OooO0OO {
    /** accelerateUploading */
    public final boolean OooOOO0;

    OooO0OO(OooO0O0 builder) {
        this.OooOOO0 = builder.accelerateUploading;
    }

    /** Builder */
    public static class OooO0O0 {
        boolean accelerateUploading = false;

        /** build */
        public OooO0OO OooOo0() {
            return new OooO0OO(this);
        }
    }
}
