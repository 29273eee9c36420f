/*
 * Stores the given MIME type array in the EditorInfo's contentMimeTypes field, replacing any
 * earlier value.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorMimeTypes
{
  public static void setContentMimeTypes(final EditorInfo editorInfo, final String[] mimeTypes)
  {
    editorInfo.contentMimeTypes = mimeTypes;
  }
}
