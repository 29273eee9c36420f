/*
 * Carries a requester id together with its type code, which is one of the ID_TYPE_* values 1, 2, 4
 * or 5.
 */
package com.selbedex.sdk.http.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc  : 区域 请求bean
 * </pre>
 */
@SuppressWarnings("ALL")
public class HttpRegionReqBean implements Serializable {

    /** 请求方id类型 */
    public static final int ID_TYPE_UID = 1;
    public static final int ID_TYPE_DID = 2;
    public static final int ID_TYPE_GOOGLE_ID = 4;
    public static final int ID_TYPE_MOBILE = 5;

    /** 请求方id类型 */
    public int idType;

    /** 请求方id */
    public String id;

}
