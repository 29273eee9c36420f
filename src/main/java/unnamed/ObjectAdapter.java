/*
 * Declares a final class that implements Emitter parameterized with Object and adds no members.
 */
package unnamed;

public final class ObjectAdapter
  implements Emitter<Object>
{}
