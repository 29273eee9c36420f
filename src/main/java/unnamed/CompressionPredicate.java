package unnamed;

/**
 * Which images to compress; the compressor reads it from its builder but calls none of its members.
 */
public interface CompressionPredicate {
}
