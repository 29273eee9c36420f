package unnamed;

/**
 * Single-method lookup that returns a Package for a class loader and a string.
 */
public interface PackageLookup {
    Package getPackage(ClassLoader ocl, String str);
}
