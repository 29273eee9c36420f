/*
 * Event holding a text value; a null value throws at construction.
 */
package unnamed;

public final class TextEvent implements Event {
    public final String name;

    public TextEvent(String event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        this.name = event;
    }
}
