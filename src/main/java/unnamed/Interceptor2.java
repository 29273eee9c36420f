package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Interceptor2 {

    @Nullable
    HttpRequest intercept(@NonNull Request request, @NonNull HttpResponseWrapper wrapper);

    final class Companion {
        public static final Interceptor2.Companion INSTANCE = new Interceptor2.Companion();

        public static final class NullInterceptor implements Interceptor2 {

            @Nullable
            @Override
            public HttpRequest intercept(@NonNull Request request, @NonNull HttpResponseWrapper wrapper) {
                // Always returns null, for any request.
                return null;
            }
        }
    }
    public static final Interceptor2.Companion COMPANION = Interceptor2.Companion.INSTANCE;
    /**
     * NONE is a single shared instance of the null interceptor.
     */
    public static final Interceptor2 NONE = new Interceptor2.Companion.NullInterceptor();
    public static final Interceptor2 DEFAULT = new DefaultInterceptor(null, 1, null);

}
