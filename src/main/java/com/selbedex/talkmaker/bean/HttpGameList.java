/*
 * Holds a titled collection of game entries with paging values, a game type, extra buttons and the
 * customOpt and importTaskOpt strings. Each GameListBean can carry an action-log record and a
 * chessboard layout. The layout in turn nests a pop-up style, a piece pair and a list of cells.
 * Every class is a plain holder whose accessors store and return values unchanged, so nothing
 * checks ranges or keeps related fields, such as a count and its list, in agreement.
 * ButtonListBean alone uses public fields with no accessors.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpGameList {

    private String title;
    /**
     * total, hasMore and offset are separate values, and nothing here derives hasMore from the
     * other two. They can disagree; for example, total can be 10 and offset 10 while hasMore is
     * still true.
     */
    private int total;
    private boolean hasMore;
    private int offset;
    /**
     * This gameType is independent of the gameType stored on each GameListBean and on each
     * ChessboardVoBean; setting one level never changes the others.
     */
    private int gameType;
    /**
     * Both lists are held by reference: setGameList and setButtonList store the given list itself,
     * so later changes by the caller show up here.
     */
    private List<GameListBean> gameList;
    private List<ButtonListBean> buttonList;
    /**
     * customOpt and importTaskOpt are plain strings, null until set.
     */
    private String customOpt;
    private String importTaskOpt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this object; it is
     * null until setGameList runs.
     */
    public List<GameListBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameListBean> gameList) {
        this.gameList = gameList;
    }

    public List<ButtonListBean> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonListBean> buttonList) {
        this.buttonList = buttonList;
    }

    public String getCustomOpt() {
        return customOpt;
    }

    public void setCustomOpt(String customOpt) {
        this.customOpt = customOpt;
    }

    public String getImportTaskOpt() {
        return importTaskOpt;
    }

    public void setImportTaskOpt(String importTaskOpt) {
        this.importTaskOpt = importTaskOpt;
    }

    /**
     * One game entry. As a static nested class, it is created without an outer HttpGameList
     * instance.
     */
    public static class GameListBean {

        /**
         * type and gameType are two separate int fields on the same entry, with no listed values
         * and no link between them.
         */
        private int type;
        private String title;
        private String unlockTitle;
        private String unlockDesc;
        private int gameType;
        private String imageUrl;
        private String opt;
        private String rightKey;
        private String shareTitle;
        /**
         * taskId as an int and taskIdStr as a String are kept separately. Setting one leaves the
         * other untouched, so a caller that needs both forms must set both.
         */
        private int taskId;
        private String taskIdStr;
        /**
         * Both nested objects start null and are returned as stored.
         */
        private ActionLogBean actionLog;
        private ChessboardVoBean chessboardVo;
        /**
         * ChessboardVoBean has its own backgroundImageUrl; the two fields are unrelated.
         */
        private String backgroundImageUrl;


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnlockTitle() {
            return unlockTitle;
        }

        public void setUnlockTitle(String unlockTitle) {
            this.unlockTitle = unlockTitle;
        }

        public String getUnlockDesc() {
            return unlockDesc;
        }

        public void setUnlockDesc(String unlockDesc) {
            this.unlockDesc = unlockDesc;
        }

        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getOpt() {
            return opt;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public String getRightKey() {
            return rightKey;
        }

        public void setRightKey(String rightKey) {
            this.rightKey = rightKey;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getTaskIdStr() {
            return taskIdStr;
        }

        public void setTaskIdStr(String taskIdStr) {
            this.taskIdStr = taskIdStr;
        }

        public ActionLogBean getActionLog() {
            return actionLog;
        }

        public void setActionLog(ActionLogBean actionLog) {
            this.actionLog = actionLog;
        }


        /**
         * The chessboard is returned as stored, so changes made to it through this getter affect
         * the entry.
         */
        public ChessboardVoBean getChessboardVo() {
            return chessboardVo;
        }

        public void setChessboardVo(ChessboardVoBean chessboardVo) {
            this.chessboardVo = chessboardVo;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public void setBackgroundImageUrl(String backgroundImageUrl) {
            this.backgroundImageUrl = backgroundImageUrl;
        }

        /**
         * Holds four strings. page_name and button_name keep their underscores in both the field
         * and accessor names, so getPage_name and getButton_name are the matching accessors.
         */
        public static class ActionLogBean {

            private String eventName;
            private String source;
            private String page_name;
            private String button_name;

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getPage_name() {
                return page_name;
            }

            public void setPage_name(String page_name) {
                this.page_name = page_name;
            }

            public String getButton_name() {
                return button_name;
            }

            public void setButton_name(String button_name) {
                this.button_name = button_name;
            }

        }

        /**
         * Chessboard layout: image URLs, type values, a title, a color string, a pop-up style, a
         * piece pair, a cell list and a task count.
         */
        public static class ChessboardVoBean {

            private String imageUrl;
            private String ruleImageUrl;
            private int type;
            private int gameType;
            private String backgroundImageUrl;
            private String title;
            /**
             * Stored as given; nothing here parses or validates it as a color.
             */
            private String chessboardBackgroundColor;
            /**
             * taskPopUpsVo and chessman are nested objects that start null, so callers reading
             * them must allow for their absence.
             */
            private TaskPopUpsVoBean taskPopUpsVo;
            private ChessmanBean chessman;
            /**
             * cellList and taskCount are set independently, and taskCount is not derived from the
             * cells; eight cells can sit beside a taskCount of 6.
             */
            private List<CellListBean> cellList;
            private int taskCount;

            public int getTaskCount() {
                return taskCount;
            }

            public void setTaskCount(int taskCount) {
                this.taskCount = taskCount;
            }


            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getRuleImageUrl() {
                return ruleImageUrl;
            }

            public void setRuleImageUrl(String ruleImageUrl) {
                this.ruleImageUrl = ruleImageUrl;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getGameType() {
                return gameType;
            }

            public void setGameType(int gameType) {
                this.gameType = gameType;
            }

            public String getBackgroundImageUrl() {
                return backgroundImageUrl;
            }

            public void setBackgroundImageUrl(String backgroundImageUrl) {
                this.backgroundImageUrl = backgroundImageUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getChessboardBackgroundColor() {
                return chessboardBackgroundColor;
            }

            public void setChessboardBackgroundColor(String chessboardBackgroundColor) {
                this.chessboardBackgroundColor = chessboardBackgroundColor;
            }

            public TaskPopUpsVoBean getTaskPopUpsVo() {
                return taskPopUpsVo;
            }

            public void setTaskPopUpsVo(TaskPopUpsVoBean taskPopUpsVo) {
                this.taskPopUpsVo = taskPopUpsVo;
            }

            public ChessmanBean getChessman() {
                return chessman;
            }

            public void setChessman(ChessmanBean chessman) {
                this.chessman = chessman;
            }

            /**
             * Returns the live cell list, null until setCellList runs.
             */
            public List<CellListBean> getCellList() {
                return cellList;
            }

            public void setCellList(List<CellListBean> cellList) {
                this.cellList = cellList;
            }


            /**
             * Pop-up styling: two image URLs and a text color string, each stored unchanged.
             */
            public static class TaskPopUpsVoBean {

                private String backgroundImageUrl;
                private String topImageUrl;
                private String textColor;

                public String getBackgroundImageUrl() {
                    return backgroundImageUrl;
                }

                public void setBackgroundImageUrl(String backgroundImageUrl) {
                    this.backgroundImageUrl = backgroundImageUrl;
                }

                public String getTopImageUrl() {
                    return topImageUrl;
                }

                public void setTopImageUrl(String topImageUrl) {
                    this.topImageUrl = topImageUrl;
                }

                public String getTextColor() {
                    return textColor;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }
            }

            /**
             * Holds two strings, male and female, each null until set. No fallback picks one when
             * the other is missing.
             */
            public static class ChessmanBean {

                private String male;
                private String female;

                public String getMale() {
                    return male;
                }

                public void setMale(String male) {
                    this.male = male;
                }

                public String getFemale() {
                    return female;
                }

                public void setFemale(String female) {
                    this.female = female;
                }
            }

            /**
             * One cell: an image URL plus path and styleType ints, with no range checks, so
             * negative or out-of-range values are kept as given.
             */
            public static class CellListBean {

                private String imageUrl;
                /**
                 * path defaults to 0 when never set, which cannot be told apart from an explicit
                 * 0.
                 */
                private int path;
                private int styleType;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public int getPath() {
                    return path;
                }

                public void setPath(int path) {
                    this.path = path;
                }

                public int getStyleType() {
                    return styleType;
                }

                public void setStyleType(int styleType) {
                    this.styleType = styleType;
                }
            }
        }
    }

    /**
     * Uses public fields and no accessors, unlike the other classes here, so it is read and
     * written by field name directly.
     */
    public static class ButtonListBean {
        public String imageUrl;
        public String title;
        public String opt;
    }
}
