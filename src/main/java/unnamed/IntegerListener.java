/*
 * Final class implementing Flow<Integer> with no members of its own.
 */
package unnamed;

public final class IntegerListener implements Flow<Integer> {
}
