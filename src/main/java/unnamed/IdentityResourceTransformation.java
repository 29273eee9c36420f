/*
 * Returns each Glide resource unchanged, so a load whose decoded and final types are the same can
 * still be given a transcoder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class IdentityResourceTransformation<Z> implements ResourceTranscoder<Z, Z> {
  public static final IdentityResourceTransformation<?> IDENTITY = new IdentityResourceTransformation<>();

  /**
   * One shared instance serves every Z; the cast holds because transcode returns its input
   * untouched.
   */
  public static <Z> ResourceTranscoder<Z, Z> identity() {
    //noinspection unchecked
    return (ResourceTranscoder<Z, Z>) IDENTITY;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> resource, @NonNull Options options) {
    return resource;
  }
}
