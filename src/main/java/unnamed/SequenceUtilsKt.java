/*
 * Static wrappers that forward each call directly to the matching Kotlin SequencesKt function,
 * adding no logic beyond argument adaptation. Most operations return lazy sequences, so work
 * happens only when a terminal call such as countItems, toItemList or joinItems iterates.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SequenceUtilsKt {
    public static Sequence takeItems(Sequence $this$takeItems, int count) {
        // Kotlin's take rejects a negative count with IllegalArgumentException.
        return SequencesKt.take($this$takeItems, count);
    }

    public static Iterator iteratorOf(Function2 $this$iteratorOf) {
        // The Function2 is the suspending builder block that SequencesKt.iterator runs lazily as
        // each next item is requested.
        return SequencesKt.iterator($this$iteratorOf);
    }

    public static Sequence toSequence(Function2 $this$toSequence) {
        return SequencesKt.sequence($this$toSequence);
    }

    public static Sequence asSequence(Iterator $this$asSequence) {
        return SequencesKt.asSequence($this$asSequence);
    }

    public static Sequence sequenceFromSeed(Object firstValue, Function1 nextFunction) {
        // Kotlin's generateSequence yields an empty sequence for a null seed and stops when
        // nextFunction returns null.
        return SequencesKt.generateSequence(firstValue, nextFunction);
    }

    public static Sequence sequenceFromSupplier(ResultProvider firstValue, Function1 nextFunction) {
        // The ResultProvider is adapted to a Function0 through a method reference, so invoke runs
        // only when iteration starts, not when this method is called.
        return SequencesKt.generateSequence((Function0<Object>) firstValue::invoke, (Function1<Object, Object>) nextFunction);
    }

    public static Iterable toIterable(Sequence $this$toIterable) {
        return SequencesKt.asIterable($this$toIterable);
    }

    public static int countItems(Sequence $this$count) {
        // Counting consumes the whole sequence, so it never ends on an infinite one.
        return SequencesKt.count($this$count);
    }

    public static Object firstItemOrNull(Sequence $this$firstOrNull) {
        return SequencesKt.firstOrNull($this$firstOrNull);
    }

    /**
     * Each argument whose bit is set in defaultMask takes its default, as in joinToString.
     */
    public static String joinItems(Sequence $this$joinItems, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int defaultMask, Object marker) {
        // For example, defaultMask 9 (bits 1 and 8) uses ", " and limit -1 (no limit), while
        // prefix, postfix, truncated and transform come from the arguments; defaultMask 63 ignores
        // all six.
        return SequencesKt.joinToString($this$joinItems, (defaultMask & 1) != 0 ? ", " : separator, (defaultMask & 2) != 0 ? "" : prefix, (defaultMask & 4) != 0 ? "" : postfix, (defaultMask & 8) != 0 ? -1 : limit, (defaultMask & 16) != 0 ? "..." : truncated, (defaultMask & 32) != 0 ? null : transform);
    }

    public static Sequence filterItems(Sequence $this$filterItems, Function1 predicate) {
        return SequencesKt.filter($this$filterItems, predicate);
    }

    public static Sequence mapItems(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static Object lastItemOrNull(Sequence $this$lastOrNull) {
        // Walks the whole sequence to reach the last item.
        return SequencesKt.lastOrNull($this$lastOrNull);
    }

    public static List toItemList(Sequence $this$toItemList) {
        return SequencesKt.toList($this$toItemList);
    }
}
