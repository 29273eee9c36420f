/*
 * Implements Emitter for Object without declaring any members of its own.
 */
package unnamed;

public final class ObjectSerializer implements Emitter<Object> {
}
