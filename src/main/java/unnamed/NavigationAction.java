/*
 * Pairs a Navigator with an action returning Unit. Equality and hashing use the navigator alone,
 * so two instances with equal navigators and different actions compare equal.
 */
package unnamed;

import com.therouter.router.Navigator;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAction {
   public final Navigator navigator;
   public final ResultProvider<Unit> action;

   public final ResultProvider<Unit> getAction() {
      return this.action;
   }

   public NavigationAction(Navigator navigator, ResultProvider<Unit> action) {
      super();
      this.navigator = navigator;
      this.action = action;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof NavigationAction ?
              Intrinsics.areEqual(((NavigationAction)other).navigator, this.navigator) :
              super.equals(other);
   }

   @Override
   public int hashCode() {
      // Agrees with equals by ignoring action; a null navigator makes this throw
      // NullPointerException.
      return this.navigator.hashCode() + 1;
   }
}
