/*
 * Holds one page of recommended content, with paging fields hasMore and nextOffset; each item
 * carries author and chat ids, like state and up to three optional detail parts. Every type here
 * is Serializable, so the whole page can go through Java serialization.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class HttpPersonRecommendContentBean implements Serializable {

    public boolean hasMore;
    public int nextOffset;
    public List<RecommendListBean> recommendList;

    public static class RecommendListBean implements Serializable {
        public long authorUid;
        public long chatId;
        public long chatUid;
        public long contentId;
        public String iconImage;
        public String username;
        public int likeNum;
        public boolean hasLike;
        /**
         * The character, event and memory parts are separate nullable fields; nothing here limits
         * how many are set at once.
         */
        public RecommendCharacterBean recommendCharacter;
        public RecommendEventBean recommendEvent;
        public RecommendMemoryBean recommendMemory;
    }

    public static class RecommendCharacterBean implements Serializable {
        public String introduction;
        public String intro;
    }

    public static class RecommendEventBean implements Serializable {
        public String content;
        public long createTimes;
    }

    public static class RecommendMemoryBean implements Serializable {
        public String content;
        public String label;
    }
}
