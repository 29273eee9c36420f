/*
 * Null-tolerant string helpers: blank and empty tests, joining an array with a separator,
 * stripping non-printable characters, and converting null to an empty string.
 */
package unnamed;

public final class StringUtils3 {
   public static boolean isBlank(String value) {
      // trim removes characters up to and including space at both ends, so input made only of tabs
      // and newlines counts as blank.
      return value == null || value.trim().equals("");
   }

   public static boolean isEmpty(String value) {
      return value == null || "".equals(value);
   }

   public static String join(String[] parts, String separator) {
      if (parts == null) {
         return null;
      } else {
         int separatorLength = separator != null && !separator.equals("") ? separator.length() : 0;
         // Capacity is only a starting size. For example, three parts with first part "ab" and
         // separator "," reserve 3*(1+2)=9. A null first part is assumed to be 16 characters.
         int capacity = parts.length == 0 ? 0 : parts.length * (separatorLength + (parts[0] == null ? 16 : parts[0].length()));
         StringBuilder builder = new StringBuilder(capacity);
         int i = 0;

         for (int count = parts.length; i < count; ++i) {
            if (i > 0) {
               builder.append(separator);
            }

            // Null parts are skipped but still separated, so ["a", null, "b"] with "," gives
            // "a,,b".
            if (parts[i] != null) {
               builder.append(parts[i]);
            }
         }

         return builder.toString();
      }
   }

   // Keeps printable ASCII characters only.
   public static String removeControlChars(String value) {
      StringBuilder builder = new StringBuilder();
      int i = 0;
      int length = value.length();

      for (int count = length; i < count; ++i) {
         char c = value.charAt(i);
         // Keeps the range 32 to 126, so tabs, newlines and every non-ASCII character such as é
         // are dropped. A null value throws.
         if (c > 31 && c < 127) {
            builder.append(c);
         }
      }

      return builder.toString();
   }

   public static String toStringOrEmpty(Object value) {
      // The concatenation calls the value's toString.
      return value != null ? "" + value : "";
   }
}
