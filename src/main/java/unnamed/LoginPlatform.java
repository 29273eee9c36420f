package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.selbedex.base.sdk.login.LoginType;

import java.util.HashMap;

/**
 * 一种第三方登录
 */
public interface LoginPlatform {
    void login(Activity activity, LoginType loginType, @Nullable HashMap<String, Object> params, ThirdPartyLoginCallback callback);

    void release(Activity activity);

    /** 退出登录时清除授权 */
    void onContextAttached(Context context);

    void onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data);
}
