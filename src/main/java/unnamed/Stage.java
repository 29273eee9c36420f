/*
 * Defines a fixed ladder of stages, each an index with a flag, and moves between them through the
 * VALUES array.
 */
package unnamed;

public class Stage {
    public static final Stage PLAIN_0 = new Stage(0, false);
    public static final Stage FLAGGED_1 = new Stage(1, true);
    public static final Stage PLAIN_2 = new Stage(2, false);
    public static final Stage FLAGGED_3 = new Stage(3, true);
    public static final Stage PLAIN_4 = new Stage(4, false);
    public static final Stage FLAGGED_5 = new Stage(5, true);
    public static final Stage PLAIN_6 = new Stage(6, false);
    public static final Stage FLAGGED_7 = new Stage(7, true);
    public static final Stage PLAIN_8 = new Stage(8, false);
    public static final Stage FLAGGED_9 = new Stage(9, true);
    public static final Stage PLAIN_10 = new Stage(10, false);
    /**
     * Shares index 10 with PLAIN_10 but sits at position 11 in VALUES, the only place where
     * position and index differ.
     */
    public static final Stage FLAGGED_10 = new Stage(10, true);

    public static final Stage[] VALUES =
            new Stage[] {
                    PLAIN_0,
                    FLAGGED_1,
                    PLAIN_2,
                    FLAGGED_3,
                    PLAIN_4,
                    FLAGGED_5,
                    PLAIN_6,
                    FLAGGED_7,
                    PLAIN_8,
                    FLAGGED_9,
                    PLAIN_10,
                    FLAGGED_10,
            };
    public final int index;
    public final boolean flagged;

    public Stage(int index, boolean flagged) {
        this.index = index;
        this.flagged = flagged;
    }

    public boolean precedes(Stage other) {
        // Equal indexes count only when this stage is unflagged or is FLAGGED_9, so PLAIN_10
        // precedes FLAGGED_10 but not the reverse.
        return index < other.index || ((!flagged || FLAGGED_9 == this) && index == other.index);
    }

    public Stage next() {
        if (flagged) {
            return this;
        }

        // Unflagged stages step to the next array slot, PLAIN_2 to FLAGGED_3 and PLAIN_10 to
        // FLAGGED_10.
        return VALUES[index + 1];
    }

    public Stage previous() {
        if (flagged) {
            Stage stage = VALUES[index - 1];
            // FLAGGED_3 steps back to PLAIN_2, while FLAGGED_10 finds FLAGGED_9 and falls back to
            // PLAIN_0.
            return !stage.flagged ? stage : PLAIN_0;
        }

        return this;
    }
}
