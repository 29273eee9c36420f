/*
 * Final Flow of Object that declares no members of its own.
 */
package unnamed;

public final class UnitSentinel implements Flow<Object> {
}
