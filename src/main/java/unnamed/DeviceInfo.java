/*
 * Contract for checking whether the app runs in the background and for reading device identifiers.
 */
package unnamed;

public interface DeviceInfo {

    /**
     * APP是否在后台运行
     */
    boolean isBackgroundRunning();

    String getSubscriberId();

    String getAndroidId();
}
