/*
 * Adds to LifecycleCallbacks a nested listener that receives a boolean on each network change.
 */
package unnamed;

public interface NetworkMonitor extends LifecycleCallbacks {

    /**
     * 网络监测接口
     */
    interface NetworkListener {
        /**
         * 网络变更
         */
        void onChanged(boolean rst);
    }
}
