/*
 * Chooses a network monitor by permission. If ACCESS_NETWORK_STATE is granted (a check result of
 * 0, PERMISSION_GRANTED), it returns a DefaultNetworkMonitor that reports to the listener;
 * otherwise it returns a NoopMonitor.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class NetworkMonitorFactory implements MonitorFactory {
    @Override
    @NonNull
    public NetworkMonitor build(@NonNull Context context, @NonNull NetworkMonitor.NetworkListener networkListener) {
        boolean z = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        Log.isLoggable("ConnectivityMonitor", 3);
        return z ? new DefaultNetworkMonitor(context, networkListener) : new NoopMonitor();
    }
}
