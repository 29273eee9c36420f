package unnamed;

/**
 * Shared marker values of the linked lists.
 */
public final class Markers {
    public static final AngleBracketString CLOSED = new AngleBracketString("CLOSED");

    /**
     * The next link of a node that takes no further node.
     */
    public static final Object closed() {
        return CLOSED;
    }
}
