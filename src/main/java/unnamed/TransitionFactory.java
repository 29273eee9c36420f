package unnamed;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    /**
     * Receives Glide's DataSource for the load plus the first-resource flag.
     */
    Resource<R> createResource(DataSource dataSource, boolean isFirstResource);
}
