/*
 * Event holding one event string; a null argument is rejected by Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventWrapper implements Event {
   public final String event;

   public EventWrapper(String event) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      this.event = event;
   }
}
