/*
 * Rejects parallelism levels below one with IllegalArgumentException, so 1 passes and 0 or -3
 * throws.
 */
package unnamed;

public final class ParallelismChecker {
    public static final void checkParallelism(int i) {
        if (i >= 1) {
            return;
        }
        String message = "Expected positive parallelism level, but got " + i;
        throw new IllegalArgumentException(message);
    }
}
