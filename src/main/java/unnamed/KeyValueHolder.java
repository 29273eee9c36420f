/*
 * Mutable pair of a String key and a String value with plain accessors. Both fields start as null
 * after the no-argument constructor.
 */
package unnamed;

public class KeyValueHolder {

      public String key;

      public String value;

      public KeyValueHolder() {
      }

      public String getValue() {
          return value;
      }

      public String getKey() {
          return key;
      }

      public void setValue(String value) {
          this.value = value;
      }

      public void setKey(String key) {
          this.key = key;
      }
  }
