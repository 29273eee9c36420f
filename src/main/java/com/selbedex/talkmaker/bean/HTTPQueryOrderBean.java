package com.selbedex.talkmaker.bean;

public class HTTPQueryOrderBean {
    /**
     * Matches status 3, payment completed, in the list below.
     */
    public static final int PAY_SUCCESS = 3;
    //1：待支付 2：待退款 3：支付完成 10：单踢待退款 9：群踢待退款 4：已退款 5：退款失败 6：超时取消 7：已取消 8：正在发货
    public int status;
}
