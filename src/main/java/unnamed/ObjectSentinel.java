/*
 * A final Flow of Object that declares no members of its own.
 */
package unnamed;

public final class ObjectSentinel implements Flow<Object> {

}
