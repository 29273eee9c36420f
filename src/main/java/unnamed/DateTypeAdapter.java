/*
 * Maps Date values, including subclasses, to and from epoch-millisecond Long values.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements ValueConverter, TypeSupportChecker {
    @Override
    public final boolean accepts(Class<?> type) {
        return Date.class.isAssignableFrom(type);
    }

    @Override
    public final Object deserialize(Object jsonElement, Type type) {
        // The input must be a boxed Long: any other type throws ClassCastException, and null fails
        // on unboxing. For example, 1000L gives Date(1000), and convert returns 1000L again.
        return new Date((Long) jsonElement);
    }

    @Override
    public final Object convert(Object type) {
        return ((Date) type).getTime();
    }
}
