package unnamed;

/**
 * Extra actions of the sdk's system dialog; the dialog takes it but calls none of its members.
 */
public interface ActionListener {
}
