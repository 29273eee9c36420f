/*
 * Interface that maps a Route and a Response to a nullable Request. NONE always returns null, and
 * DEFAULT is built from DefaultInterceptor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Interceptor2 {

    @Nullable
    Request intercept(@NonNull Route request, @NonNull Response wrapper);

    final class Companion {
        public static final Interceptor2.Companion INSTANCE = new Interceptor2.Companion();

        public static final class NullInterceptor implements Interceptor2 {

            @Nullable
            @Override
            public Request intercept(@NonNull Route request, @NonNull Response wrapper) {
                return null;
            }
        }
    }
    public static final Interceptor2.Companion COMPANION = Interceptor2.Companion.INSTANCE;
    /**
     * Shared no-op instance whose intercept ignores both arguments.
     */
    public static final Interceptor2 NONE = new Interceptor2.Companion.NullInterceptor();
    public static final Interceptor2 DEFAULT = new DefaultInterceptor(null, 1, null);

}
