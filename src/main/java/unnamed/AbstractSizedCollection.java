package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, ListExtension {
    public abstract int computeSize();

    /**
     * Final, so subclasses report their count only through computeSize.
     */
    @Override
    public final int size() {
        return computeSize();
    }
}
