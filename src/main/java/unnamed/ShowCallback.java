package unnamed;

/**
 * Show event of the sdk's titled input dialog; the dialog takes it but calls none of its members.
 */
public interface ShowCallback {
}
