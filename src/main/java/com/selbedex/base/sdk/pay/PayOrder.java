package com.selbedex.base.sdk.pay;

import java.io.Serializable;

/**
 * 交给支付渠道的订单
 */
public class PayOrder implements Serializable {

    private String orderId;
    private String productId;
    private String uid;
    private boolean subscribe;
    private String googleProductId;
    private String orderStr;
    private WxPay wxPay;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public String getGoogleProductId() {
        return googleProductId;
    }

    public void setGoogleProductId(String googleProductId) {
        this.googleProductId = googleProductId;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public WxPay getWxPay() {
        return wxPay;
    }

    public void setWxPay(WxPay wxPay) {
        this.wxPay = wxPay;
    }

    /** 微信支付请求参数 */
    public static class WxPay implements Serializable {
    }
}
