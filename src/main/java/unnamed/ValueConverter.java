package unnamed;

import java.lang.reflect.Type;

/**
 * JSON 值与 Java 对象互转
 */
public interface ValueConverter {
    Object deserialize(Object jsonValue, Type type);

    Object convert(Object value);
}
