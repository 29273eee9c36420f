// Stand-in for TheRouter (com.therouter.router.RouteItem): a path and the page class it opens.
package com.therouter.router;

public class RouteItem {
    public String path;
    public String className;
    public String action;
    public String description;

    public RouteItem(String path, String className, String action, String description) {
        this.path = path;
        this.className = className;
        this.action = action;
        this.description = description;
    }
}
