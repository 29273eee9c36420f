package unnamed;

/**
 * 按类名加载类，找不到时为 null
 */
public class DefaultClassResolver implements ClassResolver {
    @Override
    public Class<?> loadClass(String str) {
        try {
            return Class.forName(str);
        } catch (Throwable e) {
            return null;
        }
    }
}
