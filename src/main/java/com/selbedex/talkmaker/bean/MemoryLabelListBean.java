package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class MemoryLabelListBean implements Serializable {

    private List<MemoryLabelBean> labelList;

    public List<MemoryLabelBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<MemoryLabelBean> labelList) {
        this.labelList = labelList;
    }
}
