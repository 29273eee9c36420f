/*
 * Holds the response to an order creation. It has one payment payload of the WxPay type from the
 * base SDK and several strings: order string, Apple product id, prepay id, trade number and
 * product id. Which of these come back filled is not decided here. Unlike most beans in this
 * package, it does not implement Serializable.
 */
package com.selbedex.talkmaker.bean;

import com.selbedex.base.sdk.pay.PayOrder;

public class CreateOrderBean {
    /**
     * Nested type from the base payment SDK, stored here as received.
     */
    private PayOrder.WxPay wxPay;
    private String         orderStr;
    private String         appleProductId;
    private String         prepayId;
    private String         tradeNo;
    private String         productId;

    public String getAppleProductId() {
        return appleProductId;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getProductId() {
        return productId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public PayOrder.WxPay getWxPay() {
        return wxPay;
    }

    public void setAppleProductId(String appleProductId) {
        this.appleProductId = appleProductId;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setWxPay(PayOrder.WxPay wxPay) {
        this.wxPay = wxPay;
    }
}
