package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<UrlModelKey, InputStream> delegate;

    public UrlStreamLoader(ModelLoader<UrlModelKey, InputStream> loader) {
        this.delegate = loader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL key, int width, int height, @NonNull EncodeOptions options) {
        // Wrap the URL and let the delegate loader build the load data
        UrlModelKey modelKey = new UrlModelKey(key);
        // Each URL is wrapped in a UrlModelKey, and the loader registered for UrlModelKey does the
        // fetching.
        return this.delegate.buildLoadData(modelKey, width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // This loader accepts every URL, so Glide never skips it for a URL model.
        return true;
    }

    /**
     * Builds each loader over whatever loader the registry holds for UrlModelKey.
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
            return new UrlStreamLoader(multiFactory.build(UrlModelKey.class, InputStream.class));
        }
    }
}
