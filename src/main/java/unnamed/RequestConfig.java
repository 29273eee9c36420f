package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP request settings whose constructor fills in defaults; only tag and body can change after
 * construction.
 */
public class RequestConfig {
    public final int connectTimeout;
    public final Map<String, String> headers;
    public final String method;
    public final int readTimeout;
    public String tag;
    public final int totalTimeout;
    public final String url;
    public byte[] body;
    public final int writeTimeout;

    public RequestConfig(String str, String str2, Map<String, String> map, byte[] bArr, int i, int i2, int i3) {
        // A negative timeout means unset: connect and read default to 10, write to 30; zero is
        // kept as given.
        if (i < 0) {
            i = 10;
        }
        if (i2 < 0) {
            i2 = 10;
        }
        if (i3 < 0) {
            i3 = 30;
        }
        this.url = str;
        this.method = str2 == null ? "GET" : str2;
        this.headers = map != null ? map : new HashMap<>();
        this.body = bArr == null ? new byte[0] : bArr;
        this.connectTimeout = i;
        this.readTimeout = i2;
        this.writeTimeout = i3;
        // Sum of the three resolved timeouts, e.g. (-1, 5, -1) gives 10 + 30 + 5 = 45.
        this.totalTimeout = i + i3 + i2;
    }

    public RequestConfig copy() {
        // Passes null for the body so the copy gets an empty array, while the headers map is the
        // same instance.
        RequestConfig requestConfig = new RequestConfig(this.url, this.method, this.headers, null, this.connectTimeout, this.readTimeout, this.writeTimeout);
        requestConfig.tag = this.tag;
        return requestConfig;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String str) {
        this.tag = str;
    }
}
