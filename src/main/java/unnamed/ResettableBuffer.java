package unnamed;

public final class ResettableBuffer extends RecordTrailer {

    @Override
    public void reset() {
        size = 0;
        bytes = new byte[0];
    }

}
