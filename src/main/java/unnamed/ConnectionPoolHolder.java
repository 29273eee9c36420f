/*
 * Wraps an OkHttp RealConnectionPool, taken either as is or built from an idle-connection limit
 * and a keep-alive time. The settings constructors go through createDelegate, which builds the
 * pool on the shared TaskRunner. The no-argument form keeps up to 5 idle connections alive for 5
 * minutes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.concurrent.TaskRunner;

public final class ConnectionPoolHolder {
   public final RealConnectionPool delegate;

   public ConnectionPoolHolder(RealConnectionPool delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   public final RealConnectionPool getDelegate() {
      return this.delegate;
   }

   public ConnectionPoolHolder(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
      // Java requires this(...) to be the first statement, so the check and construction sit in a
      // static helper called inside that argument.
      this(createDelegate(maxIdleConnections, keepAliveDuration, timeUnit));
   }

   // Checks the time unit before the delegate pool is built.
   private static RealConnectionPool createDelegate(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
      Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
      return new RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit);
   }

   public ConnectionPoolHolder() {
      this(5, 5L, TimeUnit.MINUTES);
   }
}
