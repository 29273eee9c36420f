/*
 * Declares a Kotlin function type whose no-argument invoke returns R.
 */
package unnamed;

import kotlin.Function;

public abstract interface ResultProvider<R>
  extends Function<R>
{
  public abstract R invoke();
}
