package unnamed;

/**
 * Progress of an image compression; the compressor reads it from its builder but calls none of its members.
 */
public interface CompressionListener {
}
