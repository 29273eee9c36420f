package unnamed;

public final class Placeholder<T> implements Emitter {
}
