/*
 * Process-wide observer registry: callers register ChatObserver instances, and each notify method
 * hands the message to every registered observer, synchronously on the caller's thread. One static
 * set is shared by all paths, so registration order decides delivery order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.selbedex.talkmaker.im.bean.MessageWrapper;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ChatMessageBus {
    public static final ChatMessageBus INSTANCE = new ChatMessageBus();

    /**
     * LinkedHashSet keeps insertion order for delivery and ignores a second add of an observer
     * already present, judged by its equals and hashCode.
     */
    public static final Set<ChatObserver> observers = new LinkedHashSet<>();

    public final void notifyChatMessage(MessageWrapper chatMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");

        for (ChatObserver onToObserver : observers) {
            onToObserver.onChatMessage(chatMessage);
        }
    }

    public final void notifyGroupMessage(String groupId, MessageWrapper chatMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupId, "groupId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");

        for (ChatObserver chatObserver : observers) {
            chatObserver.onGroupMessage(groupId, chatMessage);
        }
    }

    public final void addObserver(ChatObserver observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        ChatMessageBus.observers.add(observer);
    }

    public final void removeObserver(ChatObserver observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        observers.remove(observer);
    }
}
