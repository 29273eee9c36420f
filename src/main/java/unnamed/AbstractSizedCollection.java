/*
 * Collection base that routes size() through computeSize(). Because size() is final, subclasses
 * supply only iteration plus computeSize().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, KMappedMarker {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
