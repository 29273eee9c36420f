/*
 * Deprecated abstract Glide RequestListener that adds a no-op onTargetCleared hook and an abstract
 * handleResourceReady taking Target2 and isLastResource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;

@Deprecated
public abstract class ResourceReadyListener<ResourceT> implements RequestListener<ResourceT> {

    public void onTargetCleared(Object model) {
    }

    public abstract boolean handleResourceReady(ResourceT resource, Object model, Target2<ResourceT> target, DataSource dataSource, boolean isFirstResource, boolean isLastResource);
}
