/*
 * Loads an Android asset as an AssetFileDescriptor for Glide. The superclass holds the asset
 * manager and path, calls loadResource to open the data and close to release it, and getDataClass
 * tells it which type is produced.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends com.bumptech.glide.load.data.AssetPathFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void close(AssetFileDescriptor assetFileDescriptor) throws IOException {
        assetFileDescriptor.close();
    }

    @Override
    public AssetFileDescriptor loadResource(AssetManager assetManager, String str) throws IOException {
        // openFd throws IOException when the path cannot be opened as a descriptor, and that
        // failure goes straight to the caller.
        return assetManager.openFd(str);
    }
}
