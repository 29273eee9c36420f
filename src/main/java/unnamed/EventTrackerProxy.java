/*
 * Keeps one process-wide proxy that forwards event and page tracking to a delegate installed with
 * setDelegate. Until a delegate is set, both tracking calls are silently dropped. The holder class
 * creates the instance when getInstance is first called.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class EventTrackerProxy implements EventTracker2 {

  public static class InstanceHolder {
    public static final EventTrackerProxy instance = new EventTrackerProxy();

    public static EventTrackerProxy getInstance() {
      return instance;
    }
  }

  public static EventTrackerProxy getInstance() {
    return InstanceHolder.getInstance();
  }

  @Override
  public void trackEvent(Context context, String eventId, Map<String, Object> data) {
    if (delegate != null) {
      delegate.trackEvent(context, eventId, data);
    }
  }

  @Override
  public void trackPage(Context context, String pageName) {
    if (delegate != null) {
      delegate.trackPage(context, pageName);
    }
  }

  @Nullable
  public EventTracker2 delegate;


  public EventTrackerProxy() {
  }

  /**
   * Replaces any earlier delegate; later calls go only to the new one.
   */
  public void setDelegate(@NonNull EventTracker2 delegate) {
    this.delegate = delegate;
  }
}
