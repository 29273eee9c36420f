/*
 * Request body that writes contentLength bytes of an in-memory array, starting at offset.
 */
package unnamed;

import okhttp3.MediaType;
import okio.BufferedSink;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class InMemoryRequestBody extends RequestBody {
    public final MediaType contentType;
    /**
     * RequestBody.Companion.createFromByteSlice checks offset and length against the array before
     * creating this body.
     */
    public final int contentLength;
    public final byte[] content;
    public final int offset;

    public InMemoryRequestBody(MediaType contentType, int contentLength, byte[] content, int offset) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // The array reference is read at write time, so each call sends the same slice, and
        // changes made to the array after construction are sent too.
        sink.write(this.content, this.offset, this.contentLength);
    }
}
