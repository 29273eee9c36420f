/*
 * Single-method contract building a Glide Resource from its data source and first-resource flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.Resource;

public interface TransitionFactory<R> {
    Resource<R> createResource(DataSource dataSource, boolean isFirstResource);
}
