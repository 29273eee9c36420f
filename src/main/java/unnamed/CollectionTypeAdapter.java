/*
 * Converts between JSONArray values and Java collections. deserialize picks a concrete collection
 * for the requested type with createCollection, then fills it by converting each element to the
 * first type argument through ConverterRegistry. convert walks any Iterable and collects the
 * ObjectWriter.writeValue results in an ArrayList.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionTypeAdapter implements TypeSupportChecker, Converter {
    // The first matching branch wins, so branch order decides the class. Collection or Set gets a
    // HashSet, SortedSet gets a TreeSet and List gets an ArrayList. Any other type is built
    // through its no-arg constructor, and a failure there is reported as IllegalArgumentException
    // naming the class.
    public static Collection<Object> createCollection(Class<?> clazz, Type targetType) {
        Collection<Object> targetCollection;
        // Checked first because AbstractCollection is also assignable from HashSet and would
        // otherwise get a set instead of a list.
        if (clazz == AbstractCollection.class) {
            targetCollection = new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(HashSet.class)) {
            targetCollection = new HashSet<>();
        } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
            targetCollection = new LinkedHashSet<>();
        } else if (clazz.isAssignableFrom(TreeSet.class)) {
            targetCollection = new TreeSet<>();
        } else if (clazz.isAssignableFrom(ArrayList.class)) {
            targetCollection = new ArrayList<>();
        } else if (clazz.isAssignableFrom(EnumSet.class)) {
            // The element class comes from the first type argument, so EnumSet<Color> gives an
            // empty EnumSet of Color.
            Type elementType = targetType instanceof ParameterizedType ? ((ParameterizedType) targetType).getActualTypeArguments()[0] : Object.class;
            targetCollection = EnumSet.noneOf((Class) elementType);
        } else {
            try {
                targetCollection = (Collection) clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + clazz.getName());
            }
        }
        return targetCollection;
    }

    @Override
    public final boolean accepts(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }


    @Override
    public final Object deserialize(Object value, Type targetType) {
        if (!value.getClass().equals(org.json.alipay.JSONArray.class)) return null;
        final Class clzz = TypeUtils.toRawClass(targetType);
        final org.json.alipay.JSONArray array = (org.json.alipay.JSONArray) value;
        final Collection targetCollection = createCollection(clzz, targetType);
        // A raw target such as plain List reaches the throw below, after the collection has
        // already been created.
        if (targetType instanceof ParameterizedType) {
            Type targetGenericType = ((ParameterizedType) targetType).getActualTypeArguments()[0];
            for (int i = 0; i < array.length(); i++) {
                Object v = array.get(i);
                Object targetValue = ConverterRegistry.convert(v, targetGenericType);
                targetCollection.add(targetValue);
            }
            return targetCollection;
        }

        throw new IllegalArgumentException("Does not support the implement for generics.");
    }

    @Override
    public final Object convert(Object value) {
        // Accepts any Iterable, not only a Collection; iteration order decides the order of the
        // returned list.
        Iterable targetCollection = (Iterable) value;
        List<Object> list = new ArrayList<Object>();
        for (Object obj : targetCollection) {
            Object jsonValue = ObjectWriter.writeValue(obj);
            list.add(jsonValue);
        }
        return list;
    }
}
