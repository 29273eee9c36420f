/*
 * Declares a final generic class that implements the raw Emitter type and adds no members.
 */
package unnamed;

public final class GenericAdapter<T>
  implements Emitter
{}
