/*
 * Holds a tag's id and name plus a local selection flag, and is Serializable so the whole tag can
 * be passed as one value.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class TagVosBean implements Serializable {
        private int tagId;

        private String tagName;

        public int getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        /**
         * Defaults to false and changes only through setSelectedLocal; setting the id or name
         * leaves it alone.
         */
        private boolean selectedLocal;

        public boolean isSelectedLocal() {
            return selectedLocal;
        }

        public void setSelectedLocal(boolean selectedLocal) {
            this.selectedLocal = selectedLocal;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
