package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * SDK 初始化接口。
 */
public interface SdkInitializer {

    /** 无配置初始化 */
     void init(@NonNull Application application, @NonNull String language);

    /** 带配置初始化 */
     void initWithConfig(@NonNull Context context, @NonNull Map<String, String> config);

    /** 设置用户 ID */
     void setUserId(@NonNull Context context, @NonNull String userId);


    /** 获取渠道 */
    String getChannel(Application application);
}
