/*
 * Returns a new ContentInfo.Builder seeded from an existing ContentInfo, so a caller can copy it
 * and change chosen fields.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoBuilders {
    public static ContentInfo.Builder toBuilder(ContentInfo contentInfo) {
        ContentInfo.Builder builder;
        builder = new ContentInfo.Builder(contentInfo);
        return builder;
    }
}
