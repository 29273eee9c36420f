package unnamed;

/**
 * Told of every dismissal of an sdk dialog (BaseDialogFragment.onDismiss); nothing in the app
 * waits on it.
 */
public final class DialogDismissHandler {

    private static final DialogDismissHandler INSTANCE = new DialogDismissHandler();

    public static DialogDismissHandler getInstance() {
        return INSTANCE;
    }

    public void onDialogDismissed() {
    }
}
