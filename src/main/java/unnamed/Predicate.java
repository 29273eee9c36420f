package unnamed;

import androidx.annotation.Nullable;

/**
 * A functional interface (callback) that returns a boolean for a particular type of object.
 *
 */
public interface Predicate {
    /**
     * Computes the return value for the given object.
     * @param object The object, can be {@code null}
     * @return The computed boolean value returned by this predicate for the given object
     */
    boolean accept(@Nullable Object object);
}
