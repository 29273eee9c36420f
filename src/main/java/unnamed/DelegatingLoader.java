package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * A KProperty2: a property that is also a Function2 over the same three type parameters.
 */
public interface DelegatingLoader<D, E, V> extends KProperty<V>, Function2<D, E, V> {
    Object getDelegate(D d, E e);

    DelegatingLoader.Getter<D, E, V> getGetter();

    public interface Getter<D, E, V> extends KProperty.Getter<V>, Function2<D, E, V> {
    }
}
