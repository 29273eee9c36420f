package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class LargeModelBean implements Serializable {

    private List<AiModelListDTO> aiModelList;
    private boolean hasRight;

    public List<AiModelListDTO> getAiModelList() {
        return this.aiModelList;
    }

    public boolean isHasRight() {
        return this.hasRight;
    }

    public void setAiModelList(List<AiModelListDTO> list) {
        this.aiModelList = list;
    }

    public void setHasRight(boolean hasRight) {
        this.hasRight = hasRight;
    }

    public static class AiModelListDTO implements Serializable {
        private long aiModelId;
        private String description;
        private String modelName;
        private boolean use;

        public long getAiModelId() {
            return this.aiModelId;
        }

        public String getDescription() {
            return this.description;
        }

        public String getModelName() {
            return this.modelName;
        }

        public boolean isUse() {
            return this.use;
        }

        public void setAiModelId(long aiModelId) {
            this.aiModelId = aiModelId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setUse(boolean use) {
            this.use = use;
        }
    }
}
