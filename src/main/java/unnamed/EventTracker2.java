/*
 * Declares reporting of a named event with a property map, and of a page view, each given a
 * Context.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface EventTracker2 {

    void trackEvent(Context context, String event, Map<String, Object> property);
    void trackPage(Context context, String activity);

}
