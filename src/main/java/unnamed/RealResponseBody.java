/*
 * OkHttp ResponseBody over an already-open source. The content type is kept as a raw string and
 * the length as given.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

import kotlin.jvm.internal.Intrinsics;

public final class RealResponseBody extends ResponseBody {

    public final String contentTypeString;

    public final long contentLength;

    public final BufferedSource source;

    public RealResponseBody(String contentTypeString, long contentLength, BufferedSource source) {
        super();
        // A null source throws here, so source() never returns null.
        Intrinsics.checkNotNullParameter(source, "source");
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        // Parsed on every call rather than cached; a null string yields null without parsing.
        String value = contentTypeString;
        if (value == null) {
            return null;
        }
        MediaType.Companion companion = MediaType.Companion;
        return companion.parse(value);
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
