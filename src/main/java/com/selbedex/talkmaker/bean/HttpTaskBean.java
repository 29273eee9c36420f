/*
 * Holds a task id, a list of chess items and an int version.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpTaskBean {

    public String taskId;
    public List<ChessItemBean> taskList;
    public int version;

}
