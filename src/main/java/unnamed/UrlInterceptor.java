package unnamed;

/**
 * Rewrites each url a navigator is built with, before its route is looked up.
 */
public abstract class UrlInterceptor {
    public abstract String intercept(String raw);
}
