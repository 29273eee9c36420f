/*
 * Declares a sending channel with close, a close handler, a suspending send that takes a
 * continuation, and a select clause. It also has a static helper that applies close's default
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface SendChannel<E> {
   public boolean close(java.lang.Throwable cause);

   public void invokeOnClose(kotlin.jvm.functions.Function1<? super java.lang.Throwable, unnamed.Unit> handler);

   public java.lang.Object send(E element, kotlin.coroutines.Continuation<? super unnamed.Unit> continuation);

   kotlinx.coroutines.selects.SelectClause2<E, unnamed.SendChannel<E>> getOnSend();


   public static final class DefaultImpls {
      public static boolean close$default(unnamed.SendChannel channel, java.lang.Throwable th, int i, Object obj) {
         // A non-null trailing argument marks a super call, which is rejected with
         // UnsupportedOperationException.
         if (obj != null) {
            throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
         } else {
            // 掩码第 0 位表示 cause 使用默认值 null
            int i2 = i & 1;
            if (i2 != 0) {
               th = null;
            }
            return channel.close(th);
         }
      }
   }
}
