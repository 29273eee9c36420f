/*
 * Final class with no members that fixes Flow's type argument to Long.
 */
package unnamed;

public final class LongTypeMarker implements Flow<Long> {
}
