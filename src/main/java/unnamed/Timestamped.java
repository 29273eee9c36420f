/*
 * Immutable pair of a value and a millisecond timestamp, with equality and hashing over both and a
 * null value allowed.
 */
package unnamed;

public final class Timestamped<T> {

   public final T value;

   public final long timestampMillis;

   public Timestamped(long timestampMillis, T value) {
      this.value = value;
      this.timestampMillis = timestampMillis;
   }

   public long getTimestampMillis() {
      return this.timestampMillis;
   }

   public T getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof Timestamped)) {
         return false;
      } else {
         Timestamped<?> that = (Timestamped<?>) other;
         // Timestamps are compared first; values are then compared null-safely with equals.
         if (this.timestampMillis != that.timestampMillis) {
            return false;
         } else {
            if (this.value == null) {
               if (that.value != null) {
                  return false;
               }
            } else if (!this.value.equals(that.value)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      long timestamp = this.timestampMillis;
      // Folds the long into an int as Long.hashCode does, then mixes in the value's hash. Example:
      // timestamp 1 and a null value give (1 + 31) * 31 + 0 = 992.
      return ((int) (timestamp ^ timestamp >>> 32) + 31) * 31 + (this.value == null ? 0 : this.value.hashCode());
   }

   @Override
   public String toString() {
      return String.format("Timestamped(timestampMillis = %d, value = %s)", Long.valueOf(this.timestampMillis), String.valueOf(this.value));
   }
}
