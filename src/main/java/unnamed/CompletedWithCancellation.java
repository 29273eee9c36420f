/*
 * Holds a completion result together with a handler for cancellation, with value equality over
 * both. equals compares the two fields null-safely, and hashCode combines the same two fields, so
 * equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
   public final Object result;
   public final Function1<Throwable, Unit> onCancellation;

   public CompletedWithCancellation(Object result, Function1<? super Throwable, Unit> onCancellation) {
      this.result = result;
      this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedWithCancellation)) {
         return false;
      } else {
         CompletedWithCancellation that = (CompletedWithCancellation)other;
         if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int resultHash = this.result == null ? 0 : this.result.hashCode();
      // result may be null and then hashes as 0, but onCancellation has no null guard here and
      // must be non-null. Example: a result hash of 7 gives 7 * 31 + the handler's hash.
      return resultHash * 31 + this.onCancellation.hashCode();
   }

   @Override
   public String toString() {
      return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
   }
}
