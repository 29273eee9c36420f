/*
 * Carries one page of characters plus the flags returned with it: hasMore, nextOffset and
 * hasRight, each stored as given.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class CharacterListBean {
    private List<CharacterBean> characterList;
    private boolean             hasRight;
    private boolean             hasMore;
    /**
     * Only stored here; nothing in this class derives or advances it.
     */
    private int                 nextOffset;

    /**
     * Static nested type, so an entry can be built and reused apart from any list.
     */
    public static class CharacterBean {
        private long    characterId;
        private String  username;
        private String  iconImage;
        /**
         * A plain mutable flag with a false default; setting it on one entry does not clear it on
         * the others.
         */
        private boolean choose;

        public long getCharacterId() {
            return characterId;
        }

        public String getIconImage() {
            return iconImage;
        }

        public String getUsername() {
            return username;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setCharacterId(long characterId) {
            this.characterId = characterId;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    public List<CharacterBean> getCharacterList() {
        return characterList;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public boolean isHasRight() {
        return hasRight;
    }

    public void setCharacterList(List<CharacterBean> characterList) {
        this.characterList = characterList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setHasRight(boolean hasRight) {
        this.hasRight = hasRight;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }
}
