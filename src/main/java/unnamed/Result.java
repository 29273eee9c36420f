package unnamed;

/**
 * Wraps a value so that it stands apart from plain values (a marked entry); see Symbols.
 */
public final class Result {
    public final Object ref;

    public Result(Object ref) {
        this.ref = ref;
    }
}
