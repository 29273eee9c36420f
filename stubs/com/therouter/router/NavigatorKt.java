// Stand-in for TheRouter (com.therouter.router.NavigatorKt): the path-fix handles every navigator applies to its url.
package com.therouter.router;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.UrlInterceptor;

public class NavigatorKt {
    static final List<UrlInterceptor> fixHandles = new CopyOnWriteArrayList<>();

    public static void addNavigatorPathFixHandle(UrlInterceptor handle) {
        fixHandles.add(handle);
    }
}
