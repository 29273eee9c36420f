// Stand-in for TheRouter (com.therouter.router.RouteMapKt): the route table, filled from the app's generated route map.
package com.therouter.router;

import java.util.HashMap;
import java.util.Map;

public class RouteMapKt {
    private static final Map<String, RouteItem> routes = new HashMap<>();
    private static boolean initialized;

    public static synchronized void addRouteItem(RouteItem item) {
        routes.put(item.path, item);
    }

    public static synchronized RouteItem matchRouteMap(String path) {
        if (!initialized) {
            initialized = true;
            a.TheRouterServiceProvideInjecter.initDefaultRouteMap();
        }
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return routes.get(path);
    }
}
