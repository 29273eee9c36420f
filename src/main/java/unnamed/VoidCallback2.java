/*
 * Narrows Callback to a Unit result and adds no methods of its own.
 */
package unnamed;

public interface VoidCallback2<V> extends Callback<Unit> {
    
}
