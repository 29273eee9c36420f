/*
 * Holds the route map JSON path behind a static getter.
 */
package unnamed;

/**
 * <p>路由常量</p>
 */
public final class RouteConstants {

    /**
     * routeMap 文件路径
     */
    public static final String getRouteMapPath() {
        return ROUTE_MAP_PATH;
    }

    /**
     * Not final, so an assignment changes what the getter returns.
     */
    public static String ROUTE_MAP_PATH = "therouter/routeMap.json";
}
