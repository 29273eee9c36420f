/*
 * Request holder that pairs a reqId with a list of media entries, each a url and an int type.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class ProtocolDownloadMedia {
    public String reqId;
    public List<MediaBean> list;

    public static final class MediaBean {
        public String url;
        public int type;
    }
}
