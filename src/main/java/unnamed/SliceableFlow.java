package unnamed;

import kotlin.sequences.Sequence;

/**
 * A Sequence that can be cut down to its first count items.
 */
public interface SliceableFlow<T> extends Sequence<T> {
    Sequence<T> takeFirst(int count);
}
