package unnamed;

/**
 * Marks a type that can stand as part of a statement.
 */
public interface WinqConvertible {
}
