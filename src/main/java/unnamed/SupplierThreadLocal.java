/*
 * ThreadLocal whose first value on each thread comes from the supplier, called once per thread on
 * first get or after remove.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
   public final Supplier supplier;

   public SupplierThreadLocal(Supplier supplier) {
      this.supplier = supplier;
   }

   @Override
   public Object initialValue() {
      return this.supplier.get();
   }
}
