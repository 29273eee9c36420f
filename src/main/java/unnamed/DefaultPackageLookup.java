package unnamed;

/**
 * 按包名查找已加载的包
 */
public class DefaultPackageLookup implements PackageLookup {
    @Override
    @SuppressWarnings("deprecation")
    public Package getPackage(ClassLoader ocl, String str) {
        return Package.getPackage(str);
    }
}
