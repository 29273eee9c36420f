/*
 * Event holding a name string; a null name throws at construction.
 */
package unnamed;

public final class NamedEvent implements Event {
    public final String name;

    public NamedEvent(String event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        this.name = event;
    }
}
