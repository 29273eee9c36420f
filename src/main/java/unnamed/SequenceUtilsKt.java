package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;
import kotlin.jvm.functions.Function1;

/**
 * Every method here only forwards its arguments unchanged to a Kotlin sequences class. None adds
 * checks, so behaviour on null or empty input is the delegate's.
 */
public final class SequenceUtilsKt extends SequencesKt___SequencesKt {
    public static Sequence takeItems(Sequence $this$takeItems, int count) {
        return SequencesKt___SequencesKt.OooO($this$takeItems, count);
    }

    /**
     * iteratorOf and toSequence differ only in return type, and both delegate to
     * IterableSequencesKt.
     */
    public static Iterator iteratorOf(SuspendBlock $this$iteratorOf) {
        return IterableSequencesKt.iteratorOf($this$iteratorOf);
    }

    public static Sequence toSequence(SuspendBlock $this$toSequence) {
        return IterableSequencesKt.toSequence($this$toSequence);
    }

    public static Sequence asSequence(Iterator $this$asSequence) {
        return SequencesKt__SequencesKt.OooO0OO($this$asSequence);
    }

    public static Sequence sequenceFromSeed(Object firstValue, Function1 nextFunction) {
        return SequencesKt__SequencesKt.OooO0o(firstValue, nextFunction);
    }

    public static Sequence sequenceFromSupplier(ResultProvider firstValue, Function1 nextFunction) {
        return SequencesKt__SequencesKt.OooO0o0(firstValue, nextFunction);
    }

    public static Iterable toIterable(Sequence $this$toIterable) {
        return SequencesKt___SequencesKt.OooO0oO($this$toIterable);
    }

    public static int countItems(Sequence $this$count) {
        return SequencesKt___SequencesKt.OooO0oo($this$count);
    }

    public static Object firstItemOrNull(Sequence $this$firstOrNull) {
        return SequencesKt___SequencesKt.OooOO0o($this$firstOrNull);
    }

    /**
     * All nine arguments pass through in the same order, including defaultMask and marker, so
     * callers must supply them in the form the delegate expects.
     */
    public static String joinItems(Sequence $this$joinItems, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int defaultMask, Object marker) {
        return SequencesKt___SequencesKt.OooOOOO($this$joinItems, separator, prefix, postfix, limit, truncated, transform, defaultMask, marker);
    }

    public static Sequence filterItems(Sequence $this$filterItems, Function1 predicate) {
        return SequencesKt___SequencesKt.OooOOo0($this$filterItems, predicate);
    }

    public static Sequence mapItems(Sequence sequence, Function1 transform) {
        return SequencesKt___SequencesKt.OooOOo(sequence, transform);
    }

    public static Object lastItemOrNull(Sequence $this$lastOrNull) {
        return SequencesKt___SequencesKt.OooOOOo($this$lastOrNull);
    }

    public static List toItemList(Sequence $this$toItemList) {
        return SequencesKt___SequencesKt.OooOo00($this$toItemList);
    }
}
