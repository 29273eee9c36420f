/*
 * Holds a titled list of blocks, each block carrying its own list of items, and each item an
 * optional extra that holds an int game type. Int constants name block types and game types, but
 * no code here reads or compares them, so matching a block or game type is left to callers.
 * Getters return the stored reference, so lists may be null and changes to a returned list show up
 * in this object.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpHomePageBean {
    /**
     * Game type codes; the numbering jumps from 2 to 5, so a gameType of 3 or 4 matches none of
     * them.
     */
    public final static int BLOCK_GAME_TYPE_CHESS = 1;
    public final static int BLOCK_GAME_TYPE_TURNTABLE = 2;
    public final static int BLOCK_GAME_TYPE_CHESS_ONLINE = 5;


    /**
     * Block type codes; their values overlap with the game type codes above, so compare each
     * constant only with the kind of value it names.
     */
    public final static int BLOCK_TYPE_TAB = 1;
    public final static int BLOCK_TYPE_BANNER = 2;
    public final static int BLOCK_TYPE_GAME = 3;

    /**
     * Sub game codes; SPAN2 equals 3, the same value as BLOCK_TYPE_GAME, so the two cannot be told
     * apart by value alone.
     */
    public final static int BLOCK_TYPE_SUB_GAME_SPAN1 = 8;
    public final static int BLOCK_TYPE_SUB_GAME_SPAN2 = 3;

    private String title;
    private List<BlockListBean> blockList;

    public List<BlockListBean> getBlockList() {
        return blockList;
    }

    public String getTitle() {
        return title;
    }

    public void setBlockList(List<BlockListBean> blockList) {
        this.blockList = blockList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One item inside a block; its blockId is stored apart from the enclosing BlockListBean and
     * nothing here checks that the two match.
     */
    public static class BlockItemListBean {
        private int blockId;
        private int itemId;
        private int itemType;
        private String opt;
        private String title;
        private String iconUrl;
        private ExtraBean extra;

        public int getBlockId() {
            return blockId;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getItemId() {
            return itemId;
        }

        public int getItemType() {
            return itemType;
        }

        public String getOpt() {
            return opt;
        }

        public String getTitle() {
            return title;
        }

        public void setBlockId(int blockId) {
            this.blockId = blockId;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Optional extra for an item; when never set, getExtra returns null, so check for null
         * before reading gameType.
         */
        public static class ExtraBean {
            private int gameType;

            public int getGameType() {
                return gameType;
            }

            public void setGameType(int gameType) {
                this.gameType = gameType;
            }
        }
    }

    /**
     * One block of the page; blockType and entityType are plain ints with no check against the
     * constants, and blockItemList may be null or empty.
     */
    public static class BlockListBean {
        private int blockId;
        private int blockType;
        private int entityId;
        private int entityType;
        private String title;
        private List<BlockItemListBean> blockItemList;

        public int getBlockId() {
            return blockId;
        }

        public List<BlockItemListBean> getBlockItemList() {
            return blockItemList;
        }

        public int getBlockType() {
            return blockType;
        }

        public int getEntityId() {
            return entityId;
        }

        public int getEntityType() {
            return entityType;
        }

        public String getTitle() {
            return title;
        }

        public void setBlockId(int blockId) {
            this.blockId = blockId;
        }

        public void setBlockItemList(List<BlockItemListBean> blockItemList) {
            this.blockItemList = blockItemList;
        }

        public void setBlockType(int blockType) {
            this.blockType = blockType;
        }

        public void setEntityId(int entityId) {
            this.entityId = entityId;
        }

        public void setEntityType(int entityType) {
            this.entityType = entityType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
