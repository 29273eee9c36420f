/*
 * Glide library module base whose init hook does nothing by default and which always reports
 * itself enabled.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AbstractHandler extends com.bumptech.glide.module.LibraryGlideModule {
    public void onInit(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder container) {
    }

    public boolean isEnabled() {
        return true;
    }
}
