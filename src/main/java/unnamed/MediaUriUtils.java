/*
 * Classifies content URIs from the media provider: images versus videos by a path segment, and
 * picker URIs. It also checks a fixed width and height bound.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class MediaUriUtils {

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MEDIA_STORE_AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isImageUri(Uri uri) {
        // True for any media-authority URI whose path has no segment exactly equal to video.
        return isMediaStoreUri(uri) && !hasVideoSegment(uri);
    }

    public static boolean isVideoUri(Uri uri) {
        return isMediaStoreUri(uri) && hasVideoSegment(uri);
    }

    public static boolean isPickerUri(Uri uri) {
        return isMediaStoreUri(uri) && uri.getPathSegments().contains("picker");
    }

    public static boolean isSizeWithinLimit(int width, int height) {
        // MIN_VALUE marks an unknown dimension and fails. For example, 512x384 passes and 513x100
        // fails, while -5x-5 passes.
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384;
    }

    public static boolean hasVideoSegment(Uri uri) {
        // Matches whole segments only, so "videos" does not match. A null uri throws here because
        // it is dereferenced without a check.
        return uri.getPathSegments().contains("video");
    }

    private static final String MEDIA_STORE_AUTHORITY = "media";
}
