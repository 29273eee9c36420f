/*
 * Declares a per-URL cookie store with save and load hooks. NO_COOKIES is a shared store that
 * discards every saved cookie and answers every load with an empty list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    void saveFromResponse(HttpUrl url, List<Cookie> cookies);

    List<Cookie> loadForRequest(HttpUrl url);

    final class CookieStoreDefaults {
        public static final CookieStore.CookieStoreDefaults INSTANCE = new CookieStore.CookieStoreDefaults();

        public static final class NoCookies implements CookieStore {

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // The arguments are only null-checked; the cookies are then dropped, so nothing is
                // kept between calls.
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(cookies, "cookies");
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                Intrinsics.checkNotNullParameter(url, "url");
                return LongArrayUtils.emptyList();
            }
        }
    }

    /**
     * A single shared instance; DEFAULTS only exposes the holder singleton.
     */
    static CookieStore NO_COOKIES = new CookieStore.CookieStoreDefaults.NoCookies();
    static CookieStore.CookieStoreDefaults DEFAULTS = CookieStore.CookieStoreDefaults.INSTANCE;
}
