/*
 * Final, empty Emitter implementation with type parameter T, adding no members of its own.
 */
package unnamed;

public final class GenericKey<T> implements Emitter {
}
