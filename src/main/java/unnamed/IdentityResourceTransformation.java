package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityResourceTransformation<Z> implements ResourceConverter<Z, Z> {
  public static final IdentityResourceTransformation<?> IDENTITY = new IdentityResourceTransformation<>();

  /**
   * One shared instance serves every type. The cast holds because transform never touches Z
   * values.
   */
  public static <Z> ResourceConverter<Z, Z> identity() {
    //noinspection unchecked
    return (ResourceConverter<Z, Z>) IDENTITY;
  }

  @Nullable
  @Override
  public Resource<Z> transform(@NonNull Resource<Z> resource, @NonNull EncodeOptions options) {
    // Hands back the given resource object itself; nothing is copied.
    return resource;
  }
}
