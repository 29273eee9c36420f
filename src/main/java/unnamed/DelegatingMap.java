/*
 * Adapts AbstractMap so that subclasses supply the entry set, key set and size through abstract
 * methods, with entrySet, keySet and size made final. values() delegates to getValueCollection,
 * which by default falls back to AbstractMap's view built over the entry set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, kotlin.jvm.internal.markers.KMappedMarker {
    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return createEntrySet();
    }

    @Override
    public final Set<K> keySet() {
        return (Set<K>) createKeySet();
    }

    @Override
    public final int size() {
        return computeSize();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) getValueCollection();
    }

    public abstract int computeSize();

    public abstract Set createEntrySet();

    public abstract Set<Object> createKeySet();

    public Collection<Object> getValueCollection() {
        return (Collection<Object>) super.values();
    }
}
