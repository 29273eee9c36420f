/*
 * Declares an interface that extends SourceBase and adds no methods.
 */
package unnamed;

public abstract interface SourceReader
  extends SourceBase
{}
