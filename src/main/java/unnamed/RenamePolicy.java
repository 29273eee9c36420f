package unnamed;

/**
 * Names of compressed files; the compressor reads it from its builder but calls none of its members.
 */
public interface RenamePolicy {
}
