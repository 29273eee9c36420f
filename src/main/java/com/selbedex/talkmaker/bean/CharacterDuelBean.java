/*
 * Holds one duel as a Java-serializable object: its id, cover image, a list of AI entries, world
 * view, drama text, type, opening remarks and tasks. The three AI methods share the per-entry
 * selected flags. fixAiList makes sure some entry is flagged, getChooseAi reads the flag on a
 * two-entry list, and getUnChooseAi returns the first unflagged entry. Calling fixAiList first
 * keeps the two getters apart. With [A, B] both unflagged it marks A, so getChooseAi gives A and
 * getUnChooseAi gives B; without that step both would return A.
 */
package com.selbedex.talkmaker.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CharacterDuelBean implements Serializable {
    private long                        duelId;
    private String                      coverImageUrl;
    private List<HttpAiInfoBean>        aiList;
    private WorldViewBean               worldView;
    private String                      drama;
    private int                         type;
    /**
     * String-to-String map; the keys used are set by whoever fills this bean.
     */
    private HashMap<String,String>      openingRemark;
    private List<TaskListBean>          taskList;

    /**
     * Static nested type, so each task carries only its text and numeric id and no link to the
     * duel.
     */
    public static class TaskListBean implements Serializable {
        public String task;
        public int taskId;
    }

    /**
     * Leaves any existing selection as it is, even if more than one entry is flagged, and does
     * nothing on a null or empty list.
     */
    public void fixAiList(){
        if(this.aiList == null || this.aiList.isEmpty()) return;
        boolean isFixed = false;
        for(HttpAiInfoBean aiInfoBean: aiList){
            if(aiInfoBean.selected){
                isFixed = true; break;
            }
        }
        // No entry was flagged, so the first one becomes the default choice.
        if(!isFixed){
            this.aiList.get(0).selected = true;
        }
    }

    @Nullable
    public HttpAiInfoBean getChooseAi(){
        // Gives a result only for a list of exactly two entries; one or three entries yield null.
        // If both are flagged, index 1 wins.
        if(this.aiList != null && !this.aiList.isEmpty() && this.aiList.size() == 2){
            if(this.aiList.get(1).selected){
                return this.aiList.get(1);
            }else{
                return this.aiList.get(0);
            }
        }
        return null;
    }

    /**
     * Scans in list order and returns the first unflagged entry, or null when all are flagged or
     * the list is null or empty.
     */
    @Nullable
    public HttpAiInfoBean getUnChooseAi(){
        if(this.aiList != null && !this.aiList.isEmpty()){
            for(HttpAiInfoBean aiInfoBean: this.aiList){
                if(!aiInfoBean.selected){
                    return aiInfoBean;
                }
            }
        }
        return null;
    }

    public List<HttpAiInfoBean> getAiList() {
        return aiList;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getDrama() {
        return drama;
    }

    public long getDuelId() {
        return duelId;
    }

    public HashMap<String, String> getOpeningRemark() {
        return openingRemark;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public int getType() {
        return type;
    }

    public WorldViewBean getWorldView() {
        return worldView;
    }

    public void setAiList(List<HttpAiInfoBean> aiList) {
        this.aiList = aiList;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setDrama(String drama) {
        this.drama = drama;
    }

    public void setDuelId(long duelId) {
        this.duelId = duelId;
    }

    public void setOpeningRemark(HashMap<String, String> openingRemark) {
        this.openingRemark = openingRemark;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorldView(WorldViewBean worldView) {
        this.worldView = worldView;
    }
}
