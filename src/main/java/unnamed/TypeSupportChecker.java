/*
 * Contract for checking whether a class is handled and for building a value of a given type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeSupportChecker {
    boolean accepts(Class<?> type);
    Object deserialize(Object jsonElement, Type type);
}
