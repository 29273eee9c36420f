/*
 * Detects the Android API level by reading android.os.Build$VERSION.SDK_INT through reflection, so
 * the class still loads and works off Android, where the level reads as 0. The value is read once,
 * when the class initializes, and cached in the static fields.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;

public final class AndroidVersion {

  public static final int sdkInt = readSdkInt();

  /**
   * Declared after sdkInt so that it sees the computed value; static fields initialize in textual
   * order.
   */
  public static final boolean hasSdkInt = AndroidVersion.sdkInt != 0;

  public static int getSdkInt() {
    return sdkInt;
  }

  public static ClassLoader getSafeClassLoader() {
    if (System.getSecurityManager() == null) {
      return ClassLoader.getSystemClassLoader();
    } else {
      return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
        @Override
        public ClassLoader run() {
          return ClassLoader.getSystemClassLoader();
        }
      });
    }
  }

  public static boolean isSdkAvailable() {
    return hasSdkInt;
  }

  public static int readSdkInt() {
    int sdkInt = 0;
    try {
      Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION", true, getSafeClassLoader());
      Field sdkIntField = buildVersionClass.getField("SDK_INT");
      sdkInt = (Integer) sdkIntField.get(null);
    } catch (Exception e) {
      // Ignore all exceptions.
    }

    return sdkInt;
  }
}
