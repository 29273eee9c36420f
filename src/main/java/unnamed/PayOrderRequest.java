package unnamed;

/**
 * 一次购买的请求，以及下单后得到的订单号和日志号
 */
public class PayOrderRequest {
    public String productId;
    public String platform;
    public boolean autoRenewal;
    public String orderId;
    public String logId;
}
