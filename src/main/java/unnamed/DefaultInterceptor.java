package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.authenticator.JavaNetAuthenticator;

/**
 * 用系统的 java.net.Authenticator 回应 401/407 质询
 */
public final class DefaultInterceptor implements Interceptor2 {

    public final JavaNetAuthenticator delegate;

    /** mask 的第 1 位表示 dns 取默认值（系统 DNS） */
    public DefaultInterceptor(@Nullable Dns dns, int mask, @Nullable DefaultConstructorMarker marker) {
        this.delegate = (mask & 1) != 0 || dns == null ? new JavaNetAuthenticator() : new JavaNetAuthenticator(dns);
    }

    @Nullable
    @Override
    public Request intercept(@NonNull Route route, @NonNull Response response) {
        try {
            return delegate.authenticate(route, response);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
