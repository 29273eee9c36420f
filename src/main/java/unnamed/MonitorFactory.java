package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 生成网络状态监听
 */
public interface MonitorFactory {
    @NonNull
    NetworkMonitor build(@NonNull Context context, @NonNull NetworkMonitor.NetworkListener listener);
}
