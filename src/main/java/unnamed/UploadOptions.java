/*
 * Holds the fixed settings for an upload. The constructors chain down to the seven-argument one.
 * It keeps only "x:" custom parameters and "x-qn-meta-" metadata entries that have non-empty
 * values, uses application/octet-stream when no MIME type is given, and puts default handlers in
 * place of a null progress, cancellation or completion handler. empty() builds an instance from
 * nulls alone, which gives empty maps and all the defaults.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {
    public final Map<String, String> xParams;
    public final String mimeType;
    public final boolean secure;
    public final ProgressHandler progressHandler;
    public final CancellationToken cancelToken;
    public final Map<String, String> metaHeaders;
    public final CompletionHandler completionHandler;

    public UploadOptions(Map<String, String> params, String mimeType,  boolean secure, ProgressHandler progressHandler, CancellationToken cancellationToken) {
        // Delegates with no completion handler, which the full constructor then replaces with a
        // default.
        this(params, mimeType,  secure, progressHandler, cancellationToken, null);
    }

    public UploadOptions(Map<String, String> params, String mimeType, boolean secure, ProgressHandler progressHandler, CancellationToken cancellationToken, CompletionHandler completionHandler) {
        // Delegates with no metadata map, which filters to an empty one.
        this(params, null, mimeType, secure, progressHandler, cancellationToken, completionHandler);
    }

    public UploadOptions(Map<String, String> params, Map<String, String> metaParams, String mimeType, boolean secure, ProgressHandler progressHandler, CancellationToken cancellationToken, CompletionHandler completionHandler) {
        int netCheckTime = 6;
        // A null params map or a non-numeric "netCheckTime" ends in the catch and leaves the
        // default of 6.
        try {
            String s = params.get("netCheckTime");
            if (s != null) {
                netCheckTime = Integer.parseInt(s);
            }
        } catch (Exception e) {
        }
        this.xParams = filterXParams(params);
         this.metaHeaders = filterMetaHeaders(metaParams);
        this.mimeType = defaultMimeType(mimeType);
        this.secure = secure;
        // The default progress handler logs each percentage through Console.debug.
        this.progressHandler = progressHandler != null ? progressHandler : new ProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Console.debug("" + percent);
            }
        };
        // The default token never reports cancellation.
        this.cancelToken = cancellationToken != null ? cancellationToken : new CancellationToken() {
            @Override
            public boolean isCancelled() {
                return false;
            }
        };
        if (completionHandler == null) {
            completionHandler = new CompletionHandler() {};
        }
        this.completionHandler = completionHandler;
    }

    public static Map<String, String> filterXParams(Map<String, String> params) {
        Map<String, String> av = new HashMap<>();
        if (params == null) {
            return av;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keeps an entry such as "x:foo"="bar" but drops "x:foo"="" and "y"="z". The result is
            // a new map, and it is empty when params is null.
            if (entry.getKey().startsWith("x:") && entry.getValue() != null && !entry.getValue().equals("")) {
                av.put(entry.getKey(), entry.getValue());
            }
        }
        return av;
    }

    public static Map<String, String> filterMetaHeaders(Map<String, String> params) {
        Map<String, String> av = new HashMap<>();
        if (params == null) {
            return av;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Same filter with the "x-qn-meta-" prefix; for example, "x-qn-meta-a"="1" is kept.
            if (entry.getKey().startsWith("x-qn-meta-") && entry.getValue() != null && !entry.getValue().equals("")) {
                av.put(entry.getKey(), entry.getValue());
            }
        }
        return av;
    }

    public static String defaultMimeType(String str) {
        // Both null and the empty string fall back to the default type.
        if (str == null || str.equals("")) {
            return DefaultMime;
        }
        return str;
    }

    private static final String DefaultMime = "application/octet-stream";

    public static UploadOptions empty() {
        // A null params map is tolerated: the NullPointerException from the netCheckTime lookup is
        // caught, and both filters return empty maps.
        return new UploadOptions(null,  null, false, null, null);
    }
}
