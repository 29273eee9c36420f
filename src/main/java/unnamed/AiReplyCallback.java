package unnamed;

/**
 * Result of the edit-text dialog: cancelled with the original text, or confirmed with the original
 * and the new (trimmed) text.
 */
public interface AiReplyCallback {
    void onCancel(String text);

    void onConfirm(String originText, String text);
}
