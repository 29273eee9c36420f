package unnamed;

/**
 * 会话事件监听：登录成功，以及票据失效（401）时带上请求地址
 */
public interface CallbackListener {
    void onStart();

    void onMessage(String message);
}
