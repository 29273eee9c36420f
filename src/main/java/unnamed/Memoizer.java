package unnamed;

import java.util.Objects;

public final class Memoizer {

    /**
     * An interface representing something that can provide a
     * value when asked
     *
     * @param <T> The type of value provided
     */
    public interface ValueProvider<T> {
        /**
         * Get the value
         *
         * @return The value
         */
        T get();
    }

    /**
     * Wraps a provider so that its value is computed once and then cached
     *
     * @param provider The provider to memoize
     * @return A value provider that returns the cached value
     */
    public static <T> ValueProvider<T> memoize(final ValueProvider<T> provider) {
        // Double-checked lazy value: the volatile field makes a value written under the lock
        // visible to readers that skip the lock.
        return new ValueProvider<T>() {
            public volatile T value;

            @Override
            public T get() {
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            // A null result is rejected, so null always means "not yet computed";
                            // if the provider throws, the next call tries again.
                            value = Objects.requireNonNull(provider.get());
                        }
                    }
                }

                return value;
            }
        };
    }
}
