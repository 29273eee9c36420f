/*
 * Reply holder: a respId plus, for each url, an int code and a message.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class ProtocolDownloadMediaRst {
    public String respId;
    public List<MediaRstBean> list;

    public static final class MediaRstBean {
        public String url;
        public int code;
        public String msg;
    }
}
