package com.selbedex.sdk.http.bean;

import java.io.Serializable;

/**
 * <pre>
 *     desc  : 区域 bean
 * </pre>
 */
@SuppressWarnings("ALL")
public class HttpRegionBean implements Serializable {

    /**
     * Region identifier.
     */
    public String region;

    /** http 域名 */
    public String domain;

}
