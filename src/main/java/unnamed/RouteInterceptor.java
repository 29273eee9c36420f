/*
 * Base for route interceptors: subclasses rewrite a RouteItem in intercept, and isAllowed admits
 * every item unless overridden.
 */
package unnamed;

import com.therouter.router.RouteItem;

public abstract class RouteInterceptor {
    public abstract RouteItem intercept(RouteItem s);

    public boolean isAllowed(RouteItem asString) {
        return true;
    }
}
