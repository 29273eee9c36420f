/*
 * Holds one page of a feed as plain data with no logic of its own. The outer class carries the
 * page's count, offset and hasMore flag plus a list of UserFeedListBean items. Each item nests an
 * ArticleBean with its images and bar entries, a UserInfoBean, a list of DiggListBean entries and
 * a list of CommentListBean entries, and each comment holds a UserInfoBeanX and a ToUserInfoBean.
 * Values go in through setters and come out through getters unchanged; nothing is computed,
 * validated or copied, so every list getter returns the very object that was stored, and each list
 * reads null until it is set.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class FriendCirlcleBean {

    /**
     * Stored as given and never compared with userFeedList, so a count of 20 alongside a list of
     * 15 items is kept exactly as set.
     */
    private int count;
    /**
     * Reads false until set, which cannot be told apart from an explicit false.
     */
    private boolean hasMore;
    /**
     * Carried with the page but never advanced here, so any offset for a following page is worked
     * out by the caller from this value.
     */
    private int offset;
    /**
     * Null until setUserFeedList runs; null and an empty list are both possible stored states, so
     * readers check for null before iterating.
     */
    private List<UserFeedListBean> userFeedList;

    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean as well.
     */
    public List<UserFeedListBean> getUserFeedList() {
        return userFeedList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show up through getUserFeedList.
     */
    public void setUserFeedList(List<UserFeedListBean> userFeedList) {
        this.userFeedList = userFeedList;
    }

    /**
     * One feed entry whose parts are filled independently, so any of article, userInfo, diggList
     * or commentList may still be null while the others are set.
     */
    public static class UserFeedListBean {

        private ArticleBean article;
        /**
         * Kept as text and never parsed here, so any ordering by it is string ordering unless the
         * caller converts it first.
         */
        private String createTime;
        private String itemId;
        /**
         * A raw int that reads 0 when unset; this class defines no named status values for it.
         */
        private int itemStatus;
        private UserInfoBean userInfo;
        /**
         * The one field here with an explicit initializer; it starts false on construction and is
         * not tied to diggList or commentList, so toggling it leaves both lists untouched.
         */
        private boolean showAll = false;
        /**
         * diggList and commentList both start null and are set separately, so an entry may hold
         * one list and not the other.
         */
        private List<DiggListBean> diggList;
        private List<CommentListBean> commentList;

        public ArticleBean getArticle() {
            return article;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<DiggListBean> getDiggList() {
            return diggList;
        }

        public String getItemId() {
            return itemId;
        }

        public int getItemStatus() {
            return itemStatus;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setArticle(ArticleBean article) {
            this.article = article;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiggList(List<DiggListBean> diggList) {
            this.diggList = diggList;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemStatus(int itemStatus) {
            this.itemStatus = itemStatus;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Holds the same five fields as UserInfoBean, ToUserInfoBean and UserInfoBeanX, yet is a
         * separate type, so one cannot be assigned to another and moving data between them means
         * copying all five fields by hand.
         */
        public static class DiggListBean {

            private boolean ai;
            /**
             * chatId and uid are independent strings; nothing here checks that they agree or that
             * either is non-null.
             */
            private String chatId;
            private String iconImageUrl;
            private String uid;
            private String username;

            public String getChatId() {
                return chatId;
            }

            public String getIconImageUrl() {
                return iconImageUrl;
            }

            public String getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public boolean isAi() {
                return ai;
            }

            public void setAi(boolean ai) {
                this.ai = ai;
            }

            public void setChatId(String chatId) {
                this.chatId = chatId;
            }

            public void setIconImageUrl(String iconImageUrl) {
                this.iconImageUrl = iconImageUrl;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * One comment on a feed entry, with its text, three string ids, two int codes, two time
         * strings, a UserInfoBeanX in userInfo and a ToUserInfoBean in toUserInfo.
         */
        public static class CommentListBean {

            private String comment;
            /**
             * commentId, replyCommentId and uniqueId are separate strings; nothing here links
             * replyCommentId to any other entry's commentId, so any such match is made by the
             * caller comparing the strings.
             */
            private String commentId;
            /**
             * commentType and state are raw ints that read 0 when unset; this class defines no
             * constants for them.
             */
            private int commentType;
            private String createTime;
            private String replyCommentId;
            private int state;
            /**
             * Held beside createTime with no derivation between them, so changing one leaves the
             * other as it was.
             */
            private String timeDesc;
            /**
             * Stays null unless set, so readers check it before reading its fields.
             */
            private ToUserInfoBean toUserInfo;
            private String uniqueId;
            /**
             * Typed UserInfoBeanX rather than the outer UserInfoBean, so getUserInfo here and
             * UserFeedListBean.getUserInfo return different types despite sharing a name and the
             * same five fields.
             */
            private UserInfoBeanX userInfo;

            public String getComment() {
                return comment;
            }

            public String getCommentId() {
                return commentId;
            }

            public int getCommentType() {
                return commentType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getReplyCommentId() {
                return replyCommentId;
            }

            public int getState() {
                return state;
            }

            public String getTimeDesc() {
                return timeDesc;
            }

            public ToUserInfoBean getToUserInfo() {
                return toUserInfo;
            }

            public String getUniqueId() {
                return uniqueId;
            }

            public UserInfoBeanX getUserInfo() {
                return userInfo;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setCommentType(int commentType) {
                this.commentType = commentType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setReplyCommentId(String replyCommentId) {
                this.replyCommentId = replyCommentId;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setTimeDesc(String timeDesc) {
                this.timeDesc = timeDesc;
            }

            public void setToUserInfo(ToUserInfoBean toUserInfo) {
                this.toUserInfo = toUserInfo;
            }

            public void setUniqueId(String uniqueId) {
                this.uniqueId = uniqueId;
            }

            public void setUserInfo(UserInfoBeanX userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * Nested inside CommentListBean, so code outside reaches it as
             * FriendCirlcleBean.UserFeedListBean.CommentListBean.ToUserInfoBean.
             */
            public static class ToUserInfoBean {

                private boolean ai;
                private String chatId;
                private String iconImageUrl;
                private String uid;
                private String username;

                public String getChatId() {
                    return chatId;
                }

                public String getIconImageUrl() {
                    return iconImageUrl;
                }

                public String getUid() {
                    return uid;
                }

                public String getUsername() {
                    return username;
                }

                public boolean isAi() {
                    return ai;
                }

                public void setAi(boolean ai) {
                    this.ai = ai;
                }

                public void setChatId(String chatId) {
                    this.chatId = chatId;
                }

                public void setIconImageUrl(String iconImageUrl) {
                    this.iconImageUrl = iconImageUrl;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }

            /**
             * Declared static like its siblings, so it can be created without an enclosing
             * CommentListBean instance.
             */
            public static class UserInfoBeanX {

                private boolean ai;
                private String chatId;
                private String iconImageUrl;
                private String uid;
                private String username;

                public String getChatId() {
                    return chatId;
                }

                public String getIconImageUrl() {
                    return iconImageUrl;
                }

                public String getUid() {
                    return uid;
                }

                public String getUsername() {
                    return username;
                }

                public boolean isAi() {
                    return ai;
                }

                public void setAi(boolean ai) {
                    this.ai = ai;
                }

                public void setChatId(String chatId) {
                    this.chatId = chatId;
                }

                public void setIconImageUrl(String iconImageUrl) {
                    this.iconImageUrl = iconImageUrl;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }
        }

        /**
         * Type of each feed entry's userInfo; a comment's userInfo uses UserInfoBeanX instead, and
         * the two are not interchangeable.
         */
        public static class UserInfoBean {

            private boolean ai;
            private String chatId;
            private String iconImageUrl;
            private String uid;
            private String username;

            public String getChatId() {
                return chatId;
            }

            public String getIconImageUrl() {
                return iconImageUrl;
            }

            public String getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public boolean isAi() {
                return ai;
            }

            public void setAi(boolean ai) {
                this.ai = ai;
            }

            public void setChatId(String chatId) {
                this.chatId = chatId;
            }

            public void setIconImageUrl(String iconImageUrl) {
                this.iconImageUrl = iconImageUrl;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Content of a feed entry: text, title, an int type, topic strings, one cover image, a
         * list of images and a list of bar entries.
         */
        public static class ArticleBean {

            private String content;
            /**
             * coverImage and imageList are stored separately and neither is filled from the other,
             * so a cover may be present with a null or empty imageList, and the reverse.
             */
            private CoverImageBean coverImage;
            private List<ImageListBean> imageList;
            /**
             * Each entry carries its own iconUrl, opt and title strings; the list itself is null
             * until set.
             */
            private List<InteractiveBarListBean> interactiveBarList;
            private String title;
            /**
             * Plain strings, null until set; duplicates are kept as given since a List does not
             * remove them.
             */
            private List<String> topics;
            /**
             * Reads 0 when unset; no named type values are defined here.
             */
            private int type;

            public String getContent() {
                return content;
            }

            public CoverImageBean getCoverImage() {
                return coverImage;
            }

            public List<ImageListBean> getImageList() {
                return imageList;
            }

            public List<InteractiveBarListBean> getInteractiveBarList() {
                return interactiveBarList;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getTopics() {
                return topics;
            }

            public int getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCoverImage(CoverImageBean coverImage) {
                this.coverImage = coverImage;
            }

            public void setImageList(List<ImageListBean> imageList) {
                this.imageList = imageList;
            }

            public void setInteractiveBarList(List<InteractiveBarListBean> interactiveBarList) {
                this.interactiveBarList = interactiveBarList;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopics(List<String> topics) {
                this.topics = topics;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * width and height are ints that read 0 when never set, so a ratio such as width /
             * height must check height first: with width 800 and height 0, int division throws
             * ArithmeticException and float division gives Infinity.
             */
            public static class CoverImageBean {

                private int height;
                private String url;
                private int width;

                public int getHeight() {
                    return height;
                }

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }

            /**
             * Same three fields as CoverImageBean but a distinct type, so an ImageListBean cannot
             * be used where a CoverImageBean is expected.
             */
            public static class ImageListBean {

                private int height;
                private String url;
                private int width;

                public int getHeight() {
                    return height;
                }

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }

            /**
             * Three strings and nothing else; each reads null when unset.
             */
            public static class InteractiveBarListBean {

                private String iconUrl;
                private String opt;
                private String title;

                public String getIconUrl() {
                    return iconUrl;
                }

                public String getOpt() {
                    return opt;
                }

                public String getTitle() {
                    return title;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
