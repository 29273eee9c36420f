/*
 * Reply holder with a respId, an overall code and a list of url and type pairs.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class ProtocolUploadMediaRst {
    public String respId;
    public List<MediaRstBean> list;
    public int code;

    public static final class MediaRstBean {
        public String url;
        public int type;
    }
}
