/*
 * Single-method callback given two booleans, named as the current and previous connection states.
 */
package unnamed;

public interface ConnectionListener {
    void onConnectionChanged(boolean isConnected, boolean wasConnected);
}
