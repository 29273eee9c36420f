package unnamed;

/**
 * Separate marker objects, each labelled with its own name.
 */
public final class Sentinels2 {
   public static final Sentinel2 NULL = new Sentinel2("NULL");
   public static final Sentinel2 UNINITIALIZED = new Sentinel2("UNINITIALIZED");
   public static final Sentinel2 DONE = new Sentinel2("DONE");
}
