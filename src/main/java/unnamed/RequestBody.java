package unnamed;

import kotlin.text.Charsets;
import okhttp3.MediaType;
import okio.BufferedSink;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.charset.Charset;

public abstract class RequestBody {

    public static final Companion Companion = new Companion(null);

    //
    // Properties
    //

    /**
     * Returns the Content-Type header for this body.
     */
    public abstract MediaType contentType();

    /**
     * Returns the number of bytes that will be written by [writeTo].
     */
    public abstract long contentLength();

    //
    // Behaviors
    //

    public boolean isOneShot() {
        return false;
    }

    /**
     * Not duplex: the whole body is written before the response is read.
     */
    public boolean isDuplex() {
        return false;
    }

    /**
     * Writes the content of this request to `sink`.
     */
    public abstract void writeTo(BufferedSink sink) throws IOException;

    public static final RequestBody createFromBytes(MediaType contentType, byte[] content) {
        return Companion.createFromBytes(contentType, content);
    }

    public static final RequestBody createFromString(String content, MediaType contentType) {
        return Companion.createFromString(content, contentType);
    }

    //
    // Factory methods
    //
    public static final class Companion {
        /**
         * Takes an unused marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns a new request body that transmits this. If `contentType` is non-null and
         * lacks a charset, this will use UTF-8.
         */
        public final RequestBody createFromString(String $this$toRequestBody, MediaType contentType) {
            Charset charset;
            Intrinsics.checkNotNullParameter($this$toRequestBody, "<this>");
            Charset charset2 = Charsets.UTF_8;
            if (contentType != null) {
                charset = contentType.charset();
                if (charset == null) {
                    MediaType.Companion companion = MediaType.Companion;
                    contentType = companion.parse(contentType + "; charset=utf-8");
                } else {
                    charset2 = charset;
                }
            }

            byte[] bytes = $this$toRequestBody.getBytes(charset2);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            return createFromByteSlice(bytes, contentType, 0, bytes.length);
        }

        /**
         * Returns a new request body that transmits `content`.
         */
        public final RequestBody createFromBytes(MediaType contentType, byte[] content) {
            Intrinsics.checkNotNullParameter(content, "content");
            // Mask 12 sets bits 4 and 8, so the offset defaults to 0 and the count to
            // content.length.
            return createFromBytesRange$default(this, contentType, content, 0, 0, 12, null);
        }

        /**
         * Returns a new request body that transmits `content`.
         *
         * @param contentType the media type for this request
         * @param offset the index of the first byte to upload
         * @param byteCount the number of bytes to upload
         */
        public final RequestBody createFromBytesRange(MediaType contentType, byte[] content, int offset, int byteCount) {
            // Throws if offset and byteCount fall outside the array.
            Intrinsics.checkNotNullParameter(content, "content");
            return createFromByteSlice(content, contentType, offset, byteCount);

        }

        /**
         * Bit 4 of the mask resets the offset to 0. Bit 8 resets the count to the array length.
         */
        public static /* synthetic */ RequestBody createFromBytesRange$default(Companion companion, MediaType mediaType, byte[] bArr, int i, int i2, int i3, Object obj) {
            if ((i3 & 4) != 0) {
                i = 0;
            }
            if ((i3 & 8) != 0) {
                i2 = bArr.length;
            }
            return companion.createFromBytesRange(mediaType, bArr, i, i2);
        }

        /**
         * Returns a new request body that transmits `content`.
         *
         * @param contentType the media type for this request
         * @param offset the index of the first byte to upload
         * @param byteCount the number of bytes to upload
         */
        public final RequestBody createFromByteSlice(byte[] $this$toRequestBody, MediaType contentType, int offset, int byteCount) {
            Intrinsics.checkNotNullParameter($this$toRequestBody, "<this>");
            // Throws when offset or count is negative or the range goes past the array end.
            okhttp3.internal.Util.checkOffsetAndCount($this$toRequestBody.length, offset, byteCount);
            return new InMemoryRequestBody(contentType, byteCount, $this$toRequestBody, offset);
        }

        /**
         * Mask bits 1, 2 and 4 default the media type to null, the offset to 0 and the count to
         * the array length.
         */
        public static /* synthetic */ RequestBody createFromByteSlice$default(Companion companion, byte[] bArr, MediaType mediaType, int i, int i2, int i3, Object obj) {
            if ((i3 & 1) != 0) {
                mediaType = null;
            }
            if ((i3 & 2) != 0) {
                i = 0;
            }
            if ((i3 & 4) != 0) {
                i2 = bArr.length;
            }
            return companion.createFromByteSlice(bArr, mediaType, i, i2);
        }
    }
}
