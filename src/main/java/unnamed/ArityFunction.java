package unnamed;

import kotlin.Function;

/**
 * @see Function
 */
public interface ArityFunction<R> extends Function<R> {
    /**
     * @return The arity of this function.
     */
    int getArity();
}
