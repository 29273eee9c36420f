package unnamed;

/**
 * Holds a non-null event name, checked when the wrapper is built.
 */
public final class EventWrapper implements Event {
   public final String event;

   public EventWrapper(String event) {
      az.OooO0o0(event, "event");
      this.event = event;
   }
}
