/*
 * Holds one page of role entries with paging values nextOffset and hasMore. Each
 * RoleListBeanDetail is a plain holder for one role's profile text, gender, level, ids, icon,
 * username, an OnlineInfo value and a use flag; nothing here computes or checks anything. Unlike
 * several other beans here, neither class implements Serializable, so they cannot go through Java
 * serialization as they are.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class RoleListBean {

    /**
     * Plain int that reads 0 when never set; hasMore likewise reads false.
     */
    private int nextOffset;
    /**
     * Stays null until set; the getter returns the stored list itself, not a copy.
     */
    private List<RoleListBeanDetail> roleList;

    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public List<RoleListBeanDetail> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleListBeanDetail> roleList) {
        this.roleList = roleList;
    }

    /**
     * One role entry; every field has a plain getter and setter.
     */
    public static  class RoleListBeanDetail {

        /**
         * The String fields character, intro, introduction, lines, iconImage and username all
         * start as null.
         */
        private String character;
        private int gender;
        private String intro;
        private String introduction;
        private String lines;
        private int level;
        /**
         * Primitive long that reads 0 when unset.
         */
        private long uid;
        private String iconImage;
        private String username;

        /**
         * Boxed Long, so it can be null; unboxing it into a long when null throws
         * NullPointerException.
         */
        private Long roleUid;

        /**
         * Held and returned as given; null until set.
         */
        private OnlineInfo onlineInfo;

        /**
         * Defaults to false; the getter is named isUse.
         */
        private boolean use;



        public String getCharacter() {
            return character;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getIconImage() {
            return iconImage;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getLines() {
            return lines;
        }

        public void setLines(String lines) {
            this.lines = lines;
        }

        public OnlineInfo getOnlineInfo() {
            return onlineInfo;
        }

        public void setOnlineInfo(OnlineInfo onlineInfo) {
            this.onlineInfo = onlineInfo;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Long getRoleUid() {
            return roleUid;
        }

        public void setRoleUid(Long roleUid) {
            this.roleUid = roleUid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isUse() {
            return use;
        }

        public void setUse(boolean use) {
            this.use = use;
        }
    }
}
