package unnamed;

public final class ResultHandlers {

    /**
     * One shared zero-length array, so it holds no elements and can be reused freely.
     */
    public static final Continuation2<Unit>[] emptyHandlers = new Continuation2[0];
}
