package unnamed;

public final class EmptyState extends ResettableState {

    @Override
    public void reset() {
        bits = 0x2;
        buffer = new byte[0];
        offset = 0;
    }
}
