package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> loader) {
        this.delegate = loader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL key, int width, int height, @NonNull Options options) {
        // Wrap the URL and let the delegate loader build the load data
        GlideUrl modelKey = new GlideUrl(key);
        // Each URL is wrapped in a GlideUrl, and the loader registered for GlideUrl does the
        // fetching.
        return this.delegate.buildLoadData(modelKey, width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // This loader accepts every URL, so Glide never skips it for a URL model.
        return true;
    }

    /**
     * Builds each loader over whatever loader the registry holds for GlideUrl.
     */
    public static class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        /**
         * There is nothing to release, because the factory keeps no state.
         */
        @Override
        public void teardown() {
        }

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlStreamLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
