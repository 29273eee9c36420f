package unnamed;

public final class NamedEvent implements Event {
    public final String name;

    /**
     * Rejects a null name through the parameter check.
     */
    public NamedEvent(String event) {
        NullChecks.checkParameter(event, "event");
        this.name = event;
    }
}
