/*
 * Empty final class, used as the parameter type of a CountdownHelper constructor.
 */
package unnamed;

public final class ReservedM {
}
