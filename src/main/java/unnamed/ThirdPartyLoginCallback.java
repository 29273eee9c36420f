package unnamed;

import java.util.Map;

/**
 * 第三方登录结果：成功时给出注册接口的参数
 */
public interface ThirdPartyLoginCallback {
    void onSuccess(Map<String, Object> params);

    void onFailure(int errCode, String errMsg);
}
