/*
 * Runs named TheRouter tasks; ActivityCallbackRegistry calls openSplash on the first activity
 * creation.
 */
package unnamed;

import com.therouter.TheRouter;

public final class RouterInit {

   public static final void initRouter() {
      TheRouter.runTask("TheRouter_Initialization");
   }

   public static final void openSplash() {
      TheRouter.runTask("TheRouter_activity_splash");
   }
}
