/*
 * Creates a WindowInsets.Builder initialised from existing insets (API 29 and up).
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {

  public static WindowInsets.Builder newBuilder(WindowInsets windowInsets) {
    return new WindowInsets.Builder(windowInsets);
  }
}
