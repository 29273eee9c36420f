package unnamed;

/**
 * Adds nothing; a LibraryGlideModule subclass under its own type name.
 */
public class ExtendedBase extends com.bumptech.glide.module.LibraryGlideModule {
}
