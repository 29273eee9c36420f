/*
 * Implements Flow for Object without declaring any members of its own.
 */
package unnamed;

public final class ObjectDeserializer implements Flow<Object> {
}
