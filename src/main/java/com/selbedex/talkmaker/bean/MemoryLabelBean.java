package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class MemoryLabelBean implements Serializable {

    private String content;
    private boolean choose;
    private String label;
    private long labelId;
    private boolean needRecommend;
    private boolean system;

    public String getContent() {
        return this.content;
    }

    public String getLabel() {
        return this.label;
    }

    public long getLabelId() {
        return this.labelId;
    }

    public boolean isChoose() {
        return this.choose;
    }

    public boolean isNeedRecommend() {
        return this.needRecommend;
    }

    public boolean isSystem() {
        return this.system;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setNeedRecommend(boolean needRecommend) {
        this.needRecommend = needRecommend;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }
}
