package unnamed;

/**
 * One boolean test; true means the condition holds now.
 */
public interface Condition {
    /**
     * Check condition
     */
    boolean check();
}
