package unnamed;

/**
 * 支付结果回调
 */
public interface PayResultCallback {
    /** 支付失败或取消（1001 为用户取消） */
    void handle(PayResult payResult, int code, String msg);

    void onSuccess(PayResult payResult);
}
