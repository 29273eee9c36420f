/*
 * Final class with no members, so it can serve only as a type.
 */
package unnamed;

public final class EmptyMarkerA {
}
