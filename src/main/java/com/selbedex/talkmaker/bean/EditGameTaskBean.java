/*
 * Holds a game task being edited: its type codes, two task id fields, a title and a list of chess
 * items. It implements Serializable, so it can be written out with Java serialization. Each of its
 * two constructors fills a different subset of the fields.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class EditGameTaskBean implements Serializable {

    public int type;
    public int gameType;
    public String taskIdStr;
    public String taskId;
    public String title;
    public List<ChessItemBean> taskList;

    /**
     * Copies type, both task ids and title from the game bean, but not gameType, which stays 0.
     * The list is kept by reference, so later changes to it show through here.
     */
    public EditGameTaskBean(HomeItemGameBean gameBean, List<ChessItemBean> taskList) {
        this.type = gameBean.type;
        this.taskIdStr = gameBean.taskIdStr;
        this.taskId = gameBean.taskId;
        this.title = gameBean.title;
        this.taskList = taskList;
    }

    /**
     * Sets only gameType; type stays 0, and the ids, title and task list stay null until assigned.
     */
    public EditGameTaskBean(int gameType) {
        this.gameType = gameType;
    }
}
