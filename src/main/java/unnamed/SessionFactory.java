/*
 * Returns the AnalyticsTracker singleton if it has a delegate; otherwise installs a new
 * DefaultStrategy and returns setDelegate's result.
 */
package unnamed;

public final class SessionFactory {

    public static AnalyticsTracker create() {
        if (AnalyticsTracker.getInstance().hasDelegate()) {
            return AnalyticsTracker.getInstance();
        } else {
            return AnalyticsTracker.getInstance().setDelegate(new DefaultStrategy());
        }
    }
}
