/*
 * Holds a single marker object that ConsensusDecider compares by identity.
 */
package unnamed;

public final class Sentinels {
    public static final Object NO_DECISION_MARKER;

    static {
        NO_DECISION_MARKER = new AngleBracketString("NO_DECISION");
    }
}
