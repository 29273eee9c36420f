/*
 * Final, empty class that fixes Flow's type parameter to Integer and adds no members.
 */
package unnamed;

public final class IntegerKey implements Flow<Integer> {
}
