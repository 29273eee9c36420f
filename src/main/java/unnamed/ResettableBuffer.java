package unnamed;

/**
 * Reset empties the inherited buffer by setting length to zero and replacing data with a new empty
 * array, which drops the old contents.
 */
public final class ResettableBuffer extends RecordTrailer {

    @Override
    public void reset() {
        length = 0;
        data = new byte[0];
    }

}
