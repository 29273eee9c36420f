/*
 * Maps enums to and from their constant names. It accepts any enum class, deserializes by passing
 * the source's toString to Enum.valueOf, and converts a constant back with name().
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements TypeSupportChecker, Converter {
    @Override
    public boolean accepts(Class<?> type) {
        return Enum.class.isAssignableFrom(type);
    }

    @Override
    public Object deserialize(Object source, Type type) {
        return Enum.valueOf((Class) type, source.toString());
    }

    @Override
    public Object convert(Object target) {
        return ((Enum) target).name();
    }
}
