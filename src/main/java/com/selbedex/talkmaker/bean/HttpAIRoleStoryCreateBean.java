/*
 * Holds a story result: duel and task ids, a cover image URL, a regenerate flag, a local-mode flag
 * and a list of content sections. Each section holds drama text, a task count, a task list and an
 * opening-remark map. All classes here only store and return their fields. Implementing
 * Serializable lets an instance go through Java serialization, but that works only if every object
 * it references at that moment, including the CharacterDuelBean.TaskListBean items, is
 * serializable too.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class HttpAIRoleStoryCreateBean implements Serializable {

    private long duelId;
    private long taskId;
    private String coverImageUrl;
    private boolean canRegenerate;
    private List<ContentListBean> contentList;
    private boolean modeDiyLocal;

    public boolean isCanRegenerate() {
        return canRegenerate;
    }

    public void setCanRegenerate(boolean canRegenerate) {
        this.canRegenerate = canRegenerate;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public long getDuelId() {
        return duelId;
    }

    public void setDuelId(long duelId) {
        this.duelId = duelId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public boolean isModeDiyLocal() {
        return modeDiyLocal;
    }

    public void setModeDiyLocal(boolean modeDiyLocal) {
        this.modeDiyLocal = modeDiyLocal;
    }

    /**
     * One content section. Its taskCount is stored apart from taskList, so nothing here keeps the
     * count equal to the list size; a count of 3 can sit beside an empty list.
     */
    public static class ContentListBean implements Serializable {

        private String drama;
        private int taskCount;
        private List<CharacterDuelBean.TaskListBean> taskList;
        /**
         * Typed as HashMap rather than Map, so callers must pass a HashMap and get one back. The
         * getter returns the live map.
         */
        private HashMap<String,String> openingRemark;


        public String getDrama() {
            return drama;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public List<CharacterDuelBean.TaskListBean> getTaskList() {
            return taskList;
        }



        public HashMap<String,String> getOpeningRemark() {
            return openingRemark;
        }


        public void setDrama(String drama) {
            this.drama = drama;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        public void setTaskList(List<CharacterDuelBean.TaskListBean> taskList) {
            this.taskList = taskList;
        }



        public void setOpeningRemark(HashMap<String,String> openingRemark) {
            this.openingRemark = openingRemark;
        }

    }
}
