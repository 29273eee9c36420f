/*
 * Lists calendar templates, each with a title, version, type and a list of fields. The fields use
 * the same FieldsBean type as recorded entries, so a template and a CalendarRecordContentBean
 * share one field shape. Only accessors are defined, with no logic.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class CalendarTemplateBean {
    private List<CalendarTemplateListBean> calendarTemplateList;

    public List<CalendarTemplateListBean> getCalendarTemplateList() {
        return calendarTemplateList;
    }

    public void setCalendarTemplateList(List<CalendarTemplateListBean> calendarTemplateList) {
        this.calendarTemplateList = calendarTemplateList;
    }

    /**
     * Reuses CalendarRecordContentBean.FieldsBean, so any change to that class changes the
     * template shape too, and the tag and time rules in getOutTag and getTime apply to the same
     * field layout.
     */
    public static class CalendarTemplateListBean {
        private String title;
        private int version;
        private int type;
        private List<CalendarRecordContentBean.FieldsBean> fields;

        public List<CalendarRecordContentBean.FieldsBean> getFields() {
            return fields;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getVersion() {
            return version;
        }

        public void setFields(List<CalendarRecordContentBean.FieldsBean> fields) {
            this.fields = fields;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
