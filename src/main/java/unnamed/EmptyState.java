package unnamed;

public final class EmptyState extends ResettableState {

    @Override
    public void reset() {
        type = 0x2;
        data = new byte[0];
        length = 0;
    }
}
