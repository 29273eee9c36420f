// Stand-in for JPush (cn.jiguang.api.utils.JCollectionAuth): nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
