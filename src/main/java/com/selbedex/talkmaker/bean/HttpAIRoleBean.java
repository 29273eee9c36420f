/*
 * Wraps a page of CharacterDuelBean entries with a next offset and a more-available flag behind
 * plain accessors. nextOffset starts at 0, hasMore at false and the list at null until set.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpAIRoleBean {

    private int nextOffset;
    private boolean hasMore;
    private List<CharacterDuelBean> characterDuelList;

    public int getNextOffset() {
        return nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    public List<CharacterDuelBean> getCharacterDuelList() {
        return characterDuelList;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setCharacterDuelList(List<CharacterDuelBean> characterDuelList) {
        this.characterDuelList = characterDuelList;
    }

}
