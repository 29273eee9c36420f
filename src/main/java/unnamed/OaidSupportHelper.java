package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 小米系统的 OAID：系统里有 com.android.id.impl.IdProviderImpl 时可用
 */
public class OaidSupportHelper {
    public static boolean isSupported(Context context) {
        return providerClass() != null;
    }

    public static String getOaid(Context context) {
        Class<?> clazz = providerClass();
        if (clazz == null) {
            return null;
        }
        try {
            Method method = clazz.getMethod("getOAID", Context.class);
            return (String) method.invoke(clazz.newInstance(), context);
        } catch (Exception e) {
            return null;
        }
    }

    public static Class<?> providerClass() {
        try {
            return Class.forName("com.android.id.impl.IdProviderImpl");
        } catch (Throwable e) {
            return null;
        }
    }
}
