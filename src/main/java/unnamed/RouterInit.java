package unnamed;

import com.therouter.TheRouter;

public final class RouterInit {

   public static final void initRouter() {
      TheRouter.OooOOO0("TheRouter_Initialization");
   }

   /**
    * Called from the first activity creation in the process.
    */
   public static final void openSplash() {
      TheRouter.OooOOO0("TheRouter_activity_splash");
   }
}
