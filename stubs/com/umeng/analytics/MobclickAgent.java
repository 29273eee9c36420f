// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): nothing is collected.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
