package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a HeaderProvider; a new builder already holds the default User-Agent (the system's
 * http.agent), as image requests send it.
 */
public final class HeaderBuilder {

    public static final class Builder {
        public final Map<String, String> headers = new HashMap<String, String>();

        public Builder() {
            String userAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(userAgent)) {
                headers.put("User-Agent", userAgent);
            }
        }

        public HeaderProvider build() {
            final Map<String, String> built = Collections.unmodifiableMap(new HashMap<String, String>(headers));
            return new HeaderProvider() {
                @Override
                public Map<String, String> getHeaders() {
                    return built;
                }
            };
        }
    }
}
