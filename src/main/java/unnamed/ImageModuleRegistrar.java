/*
 * Contract with Glide's two module hooks: applyOptions configures the GlideBuilder before Glide is
 * built, and registerComponents adds components to its Registry.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

@Deprecated
public interface ImageModuleRegistrar {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
