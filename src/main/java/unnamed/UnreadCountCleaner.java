/*
 * Clears a chat's unread count; Defaults applies a default-argument mask before delegating.
 */
package unnamed;

public interface UnreadCountCleaner {

    /**
     * 清除与聊天对象的未读数
     */
    void clearUnreadCount(String requestCode, long conversationId);

    final class Defaults {
        public static void clearUnreadCount(UnreadCountCleaner cleaner, String requestCode, long conversationId, int mask, Object obj) {
            // A non-null obj is rejected. When mask has bit 2 set, conversationId is replaced by
            // 0, so mask 2 passes 0L and mask 1 passes conversationId.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cleanC2CSessionUnreadMessageCount");
            }
            cleaner.clearUnreadCount(requestCode, (mask & 2) != 0 ? 0L : conversationId);
        }
    }
}
