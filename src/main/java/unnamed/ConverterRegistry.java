/*
 * Turns JSON text or already parsed values into objects of a requested type by trying the
 * registered converters in list order.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ConverterRegistry {

  public static List<TypeSupportChecker> converters = new ArrayList<>();

  static {
    converters.add(new SimpleClassConverter());
    converters.add(new DateTypeAdapter());
    converters.add(new CollectionTypeAdapter());
    converters.add(new MapConverter());
    converters.add(new SetConverter());
    converters.add(new EnumTypeAdapter());
    converters.add(new ArrayTypeAdapter());
    converters.add(new JavaBeanConverter());
  }

  /**
   * Each converter is checked against the raw class of type. A converter that accepts the type but
   * returns null lets later converters try. The first non-null result wins, and null is returned
   * when none produce a value.
   */
  public static final <T> T convert(Object content, Type type) {
    for(TypeSupportChecker converter : converters) {
      if (converter.accepts(TypeUtils.toRawClass(type))) {
        Object target = converter.deserialize(content, type);
        if (target != null) return (T) target;
      }
    }
    return (T) null;
  }

  /**
   * Null or empty input gives null. Otherwise the text is trimmed: text in brackets becomes a
   * JSONArray, text in braces goes to the other parser type, and anything else is converted as the
   * plain string.
   */
  public static final Object fromJson(String json, Type type) {
    Object inputObject;
    if (json != null && json.length() != 0) {
      json = json.trim();
      if (json.startsWith("[") && json.endsWith("]")) {
        inputObject = new org.json.alipay.JSONArray(json);
      } else if (json.startsWith("{") && json.endsWith("}")) {
        inputObject = new org.json.alipay.b(json);
      } else {
        inputObject = json;
      }
      return convert(inputObject, type);
    }
    return null;
  }
}
