/*
 * Supplies a map of request headers. EMPTY_HEADERS always returns an empty map, and
 * DEFAULT_HEADERS is built once from a default HeaderBuilder.Builder.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface HeaderProvider {
    @Deprecated
    HeaderProvider EMPTY_HEADERS = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };
    public static final HeaderProvider DEFAULT_HEADERS = new HeaderBuilder.Builder().build();

    Map<String, String> getHeaders();
}
