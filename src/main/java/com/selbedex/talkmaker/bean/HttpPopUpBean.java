/*
 * Holds a list of pop-up entries, each with a long id, a title, text, a right button label and a
 * right button opt string. Entries also carry a hasPopLocal flag; the types only store and return
 * values.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpPopUpBean {

    private List<PopUpListBean> popUpList;

    public List<PopUpListBean> getPopUpList() {
        return popUpList;
    }

    public void setPopUpList(List<PopUpListBean> popUpList) {
        this.popUpList = popUpList;
    }

    public static class PopUpListBean {
        /**
         * popUpId is a long and reads 0 when never set.
         */
        private long popUpId;
        private String rightButtonOpt;
        private String rightButtonText;
        private String text;
        private String title;
        /**
         * Starts false on each new instance, so a freshly built entry always reports false until
         * setHasPopLocal(true) is called.
         */
        private boolean hasPopLocal;

        public long getPopUpId() {
            return popUpId;
        }

        public String getRightButtonOpt() {
            return rightButtonOpt;
        }

        public String getRightButtonText() {
            return rightButtonText;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasPopLocal() {
            return hasPopLocal;
        }

        public void setHasPopLocal(boolean hasPopLocal) {
            this.hasPopLocal = hasPopLocal;
        }

        public void setPopUpId(long popUpId) {
            this.popUpId = popUpId;
        }

        public void setRightButtonOpt(String rightButtonOpt) {
            this.rightButtonOpt = rightButtonOpt;
        }

        public void setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
