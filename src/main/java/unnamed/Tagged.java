package unnamed;

/**
 * Adds nothing to Job2; implementers can be told apart with instanceof.
 */
public interface Tagged extends Job2 {
}
