package unnamed;

/**
 * Result of an edit dialog: cancelled with the text it opened with, or confirmed with that text and
 * the new one.
 */
public interface ICallback {
    void onCancel(String text);

    void onConfirm(String oldText, String newText);
}
