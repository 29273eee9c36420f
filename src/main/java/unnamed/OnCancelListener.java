package unnamed;

/**
 * Cancel of the sdk's list dialog; the dialog takes it but calls none of its members.
 */
public interface OnCancelListener {
}
