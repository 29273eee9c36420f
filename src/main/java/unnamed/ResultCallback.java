/*
 * Declares one callback method that receives a non-null RefreshController.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract interface ResultCallback
{
  public abstract void onResult(@NonNull RefreshController controller);
}
