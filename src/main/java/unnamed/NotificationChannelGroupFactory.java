/*
 * Creates a notification channel group from the given id and display name.
 */
package unnamed;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupFactory {
    public static NotificationChannelGroup create(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
