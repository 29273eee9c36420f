/*
 * Environment helpers: the processor count, read once when the class loads, and a system-property
 * lookup that copes with a security manager.
 */
package unnamed;

public final class EnvUtils2 {
   public static final int AVAILABLE_PROCESSORS;

   static {
      int processors = Runtime.getRuntime().availableProcessors();
      AVAILABLE_PROCESSORS = processors;
   }

   public static final int getAvailableProcessors() {
      return AVAILABLE_PROCESSORS;
   }

   public static final String getSystemProperty(String key) {
      String value = null;

      // A SecurityException gives null, the same result as a missing key.
      try {
         value = System.getProperty(key);
      } catch (SecurityException e) {
      }

      return value;
   }
}
