/*
 * Contract for value converters: accepts tests a class, and convert turns a value into another
 * object.
 */
package unnamed;

public interface Converter {
    boolean accepts(Class<?> cls);

    Object convert(Object obj);
}
