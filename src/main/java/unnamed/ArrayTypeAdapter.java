/*
 * Converts between JSONArray values and Java arrays. deserialize builds an array of the target
 * component type and converts each element through ConverterRegistry. convert turns an array back
 * into a List of ObjectWriter.writeValue results.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayTypeAdapter implements TypeSupportChecker, Converter {
    @Override
    public final boolean accepts(Class<?> clazz) {
        return clazz.isArray();
    }

    @Override
    public final Object deserialize(Object value, Type targetType) {
        // The value's class must be exactly JSONArray; any other value, including a subclass
        // instance, yields null.
        if (!value.getClass().equals(org.json.alipay.JSONArray.class)) return null;
        org.json.alipay.JSONArray arrayValue = (org.json.alipay.JSONArray) value;
        if (targetType instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        Class<?> genericClazz = ((Class<?>) targetType).getComponentType();
        int size = arrayValue.length();
        final Object targetArray = Array.newInstance(genericClazz, size);
        for (int i = 0; i < size; i++) {
            Object v = arrayValue.get(i);
            // Array.set unwraps a boxed value when the component type is primitive, such as int
            // for an int[] target.
            Array.set(targetArray, i, ConverterRegistry.convert(v, genericClazz));
        }
        return targetArray;
    }

    @Override
    public final Object convert(Object value) {
        // Expects an array of references; a primitive array such as int[] fails this cast.
        Object[] targetArray = (Object[]) value;
        List<Object> list = new ArrayList<Object>();
        for (Object obj : targetArray) {
            Object jsonValue = ObjectWriter.writeValue(obj);
            list.add(jsonValue);
        }
        return list;
    }
}
