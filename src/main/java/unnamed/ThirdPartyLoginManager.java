/*
 * Process-wide dispatcher that routes each LoginPlatform call to a handler registered under the
 * LoginType's toString key. login remembers the type only when a handler for it exists. release,
 * onContextAttached and onActivityResult then go to that last type's handler, and before any such
 * login they do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.selbedex.base.sdk.login.LoginType;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyLoginManager implements LoginPlatform {

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, which the JVM does once and thread-safely on
         * the first getInstance call.
         */
        public static final ThirdPartyLoginManager instance = new ThirdPartyLoginManager();

        public static ThirdPartyLoginManager get() {
            return instance;
        }
    }

    public static ThirdPartyLoginManager getInstance() {
        return InstanceHolder.get();
    }

    public final Map<String, LoginPlatform> loginHandlers = new HashMap<>();
    public LoginType loginType;

    @Override
    public void login(Activity activity, LoginType loginType, @Nullable HashMap<String, Object> loginParam, ThirdPartyLoginCallback callback) {
        // loginType must be non-null. An unregistered type makes login return without calling the
        // callback and keeps the previous loginType.
        LoginPlatform handler = loginHandlers.get(loginType.toString());
        if (handler != null) {
            this.loginType = loginType;
            handler.login(activity, loginType, loginParam, callback);
        }
    }

    @Override
    public void release(Activity activity) {
        if (loginType == null) {
            return;
        }
        LoginPlatform handler = loginHandlers.get(loginType.toString());
        if (handler != null) {
            handler.release(activity);
        }
    }

    @Override
    public void onContextAttached(Context context) {
        if (loginType == null) {
            return;
        }

        LoginPlatform handler = loginHandlers.get(loginType.toString());
        if (handler != null) {
            handler.onContextAttached(context);
        }
    }

    public void registerHandler(LoginType loginType, LoginPlatform loginHandler) {
        // Registering the same type again replaces the earlier handler.
        loginHandlers.put(loginType.toString(), loginHandler);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (loginType == null) {
            return;
        }
        LoginPlatform loginPlatform = loginHandlers.get(loginType.toString());
        if (loginPlatform != null) {
            loginPlatform.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
