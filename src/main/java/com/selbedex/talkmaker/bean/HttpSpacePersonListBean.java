/*
 * Holds a list of space entries, each with a chat id, icon URL, int rank, space name and user
 * name.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpSpacePersonListBean {

    public List<SpaceListBean> spaceList;

    public static class SpaceListBean {
        public long chatId;
        public String iconImageUrl;
        public int rank;
        public String spaceName;
        public String username;
    }
}
