/*
 * Gives Java callers static entry points over kotlinx.coroutines channel helpers. Each method
 * passes its receiver channel, any extra argument and the trailing continuation unchanged to one
 * static method of ChannelsKt__DeprecatedKt or ChannelsKt__Channels_commonKt. It then returns that
 * method's result as is, if there is one. No method adds checks or state of its own, so how and
 * when the channel is read is left to the callee.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.channels.ChannelsKt__Channels_commonKt;
import kotlinx.coroutines.channels.ChannelsKt__DeprecatedKt;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Most methods take raw ReceiveChannel and CoroutineCallback types, so the compiler checks no
 * element or result types there. Only consumeEach, toCollection, toMutableMap and toList declare
 * type parameters.
 */
public final class ChannelExtensions {
    public static final Object lastOrNull(ReceiveChannel receiver, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooO0oo(receiver, continuation);
    }

    public static final Object firstOrNull(ReceiveChannel receiver, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooO00o(receiver, continuation);
    }

    /**
     * Unlike the others, this returns nothing. Like toList, it goes to
     * ChannelsKt__Channels_commonKt rather than ChannelsKt__DeprecatedKt.
     */
    public static final void cancelConsumed(ReceiveChannel<?> receiver, Throwable cause) {
        ChannelsKt__Channels_commonKt.OooO00o(receiver, cause);
    }

    public static final Object singleOrNull(ReceiveChannel receiver, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooO0O0(receiver, continuation);
    }

    /**
     * The index is handed over as given, with no range check here, so a negative or too-large
     * index is left to the callee.
     */
    public static final Object elementAt(ReceiveChannel receiver, int index, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooO0OO(receiver, index, continuation);
    }

    public static final Object forEachIndexed(ReceiveChannel receiver, ChannelSink sink, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooO0o0(receiver, sink, continuation);
    }

    /**
     * n is passed through unchecked, in the same way as the index of elementAt.
     */
    public static final Object take(ReceiveChannel receiver, int n, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooO0Oo(receiver, n, continuation);
    }

    /**
     * The caller's collection is the only destination passed on; no new collection is created
     * here.
     */
    public static final Object collectInto(ReceiveChannel receiver, Collection collection, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooO0o(receiver, collection, continuation);
    }

    public static final Object count(ReceiveChannel receiver, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooO0oO(receiver, continuation);
    }

    public static final Object contains(ReceiveChannel receiver, Object element, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooO(receiver, element, continuation);
    }

    public static final Object none(ReceiveChannel receiver, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooOO0(receiver, continuation);
    }

    public static final Object indexOf(ReceiveChannel receiver, Object element, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooOO0O(receiver, element, continuation);
    }

    public static final Object maxWith(ReceiveChannel receiver, Comparator comparator, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooOOO0(receiver, comparator, continuation);
    }

    public static final Object any(ReceiveChannel receiver, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooOO0o(receiver, continuation);
    }

    public static final Object minWith(ReceiveChannel receiver, Comparator comparator, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooOOO(receiver, comparator, continuation);
    }

    public static final Object sum(ReceiveChannel receiver, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooOOOO(receiver, continuation);
    }

    public static final Object all(ReceiveChannel receiver, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooOOo0(receiver, continuation);
    }

    public static final Object toSet(ReceiveChannel receiver, CoroutineCallback continuation) {
        return ChannelsKt__DeprecatedKt.OooOOOo(receiver, continuation);
    }

    /**
     * The continuation is typed for C, the destination's own type, so whatever it is resumed with
     * is typed as that destination rather than as a plain Object.
     */
    public static final <E, C extends ChannelSink<? super E>> Object consumeEach(ReceiveChannel<? extends E> receiver, C destination, CoroutineCallback<? super C> continuation) {
        return ChannelsKt__DeprecatedKt.OooOOo(receiver, destination, continuation);
    }

    /**
     * The continuation is typed for a List of E. No destination is supplied, so any list comes
     * from the callee.
     */
    public static final <E> Object toList(ReceiveChannel<? extends E> receiver, CoroutineCallback<? super List<? extends E>> continuation) {
        return ChannelsKt__Channels_commonKt.OooO0Oo(receiver, continuation);
    }

    public static final <E, C extends Collection<? super E>> Object toCollection(ReceiveChannel<? extends E> receiver, C destination, CoroutineCallback<? super C> continuation) {
        return ChannelsKt__DeprecatedKt.OooOOoo(receiver, destination, continuation);
    }

    /**
     * Takes a channel of kotlin Pair items and a destination map M whose key and value bounds
     * accept K and V. The continuation is typed for M.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> Object toMutableMap(ReceiveChannel<? extends Pair<? extends K, ? extends V>> receiver, M destination, CoroutineCallback<? super M> continuation) {
        return ChannelsKt__DeprecatedKt.OooOo00(receiver, destination, continuation);
    }
}
