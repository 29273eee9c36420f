/*
 * Serializable request holding a reqId, a media type and a maxCount.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class ProtocolUploadMedia implements Serializable {
    public String reqId;
    public int type;
    public int maxCount;
}
