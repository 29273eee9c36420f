/*
 * Opens a named asset as a stream through the context's resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

/**
 * 资源文件处理
 */

public final class AssetUtils {

    /**
     * Returns null when the context, the name, the resources or the asset manager is null. An
     * IOException from AssetManager.open, such as for a missing asset, reaches the caller, who
     * must close any stream returned.
     */
    public static final InputStream openAsset(@Nullable Context context, @Nullable String assetName) throws IOException {
        InputStream stream = null;
        if (assetName != null && context != null) {
            Resources res = context.getResources();
            if (res != null) {
                AssetManager manager = res.getAssets();
                if (manager != null) {
                    stream = manager.open(assetName);
                }
            }
        }
        return stream;
    }
}
