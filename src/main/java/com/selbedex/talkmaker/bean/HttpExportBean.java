/*
 * Pairs a string taskId with a list of SensitiveBean items in public fields.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpExportBean {

    public String taskId;
    public List<SensitiveBean> taskList;

}
