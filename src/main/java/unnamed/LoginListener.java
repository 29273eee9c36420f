package unnamed;

/**
 * IM 登录结果；userSig 失效时 needReLogin，由子类去换票重登
 */
public abstract class LoginListener implements DbManager.ResultCallback<kotlin.Unit> {
    @Override
    public void onSuccess(kotlin.Unit data) {
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Logger.log("im login error " + errorCode + ": " + errorMsg);
    }

    public abstract void needReLogin();
}
