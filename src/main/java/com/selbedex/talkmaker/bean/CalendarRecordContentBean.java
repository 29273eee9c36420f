/*
 * Describes one calendar record as a type, a version and a list of fields, where each field has a
 * tag type, tag id, key, value and optional image or text choices. Two static helpers read a
 * record: getOutTag collects display tags and getTime returns the time value. getOutTag selects
 * fields by tagId while getTime selects by tagType, so the same numeric constants are matched
 * against two different field properties. FieldsBean's static accessors give these helpers direct
 * access to field values.
 */
package com.selbedex.talkmaker.bean;

import android.text.TextUtils;

import com.selbedex.talkmaker.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHolder;

public class CalendarRecordContentBean {
    /**
     * Tag constants run from 0 to 6; keep them distinct, since getOutTag and getTime compare them
     * directly with tagId and tagType.
     */
    public static final int TAG_TYPE_REMARK = 0;
    //选图练习单选
    public static final int TAG_TYPE_IMAGE_CHOICE_SINGLE = 1;
    //选图练习多选
    public static final int TAG_TYPE_IMAGE_CHOICE_MULTIPLE = 2;
    public static final int TAG_TYPE_TIME = 3;
    //选文练习单选
    public static final int TAG_TYPE_TEXT_CHOICE_SINGLE = 4;
    //选文练习多选
    public static final int TAG_TYPE_TEXT_CHOICE_MULTIPLE = 5;
    public static final int TAG_TYPE_DURATION = 6;
    private List<FieldsBean> fields;
    private int type;
    private int version;

    /**
     * For a TYPE_YIMA record it returns one localized tag and ignores fields. Otherwise it walks
     * fields in order: tagId 2 adds a non-empty tagValue, tagId 3 or 5 adds the text of each
     * chosen text choice whose text is non-empty, and any other id adds nothing. Example: fields
     * [tagId 2 with value "A", tagId 5 with choices x chosen and y not] gives ["A", "x"]. Null or
     * empty fields give an empty list; bean itself must be non-null.
     */
    public static List<String> getOutTag(CalendarRecordContentBean bean) {
        List<String> outTag = new ArrayList<>();
        if (bean.type == CalendarListRespBean.TYPE_YIMA) {
            outTag.add(AppHolder.getString2(R.string.tr_yima));
        } else {
            if (bean.fields != null && bean.fields.size() > 0) {
                for (FieldsBean fieldsBean : bean.fields) {
                    if (FieldsBean.tagIdOf(fieldsBean) == TAG_TYPE_IMAGE_CHOICE_MULTIPLE) {
                        if (!TextUtils.isEmpty(FieldsBean.tagValueOf(fieldsBean))) {
                            outTag.add(FieldsBean.tagValueOf(fieldsBean));
                        }
                    } else if (FieldsBean.tagIdOf(fieldsBean) == 3
                            || FieldsBean.tagIdOf(fieldsBean) == TAG_TYPE_TEXT_CHOICE_MULTIPLE) {
                        if (FieldsBean.tagTextChoicesOf(fieldsBean) != null
                                && FieldsBean.tagTextChoicesOf(fieldsBean).size() > 0) {
                            // tagTextChoicesOf returns a raw List, so this cast is unchecked; its
                            // elements are TagTextChoiceBean because that is the type of the
                            // underlying field.
                            for (CalendarRecordContentBean.FieldsBean.TagTextChoiceBean textChoiceBean : (List<CalendarRecordContentBean.FieldsBean.TagTextChoiceBean>) FieldsBean.tagTextChoicesOf(fieldsBean)) {
                                if (textChoiceBean.isChoose()) {
                                    if (!TextUtils.isEmpty(textChoiceBean.getText())) {
                                        outTag.add(textChoiceBean.getText());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return outTag;
    }

    /**
     * Returns the tagValue of the first field whose tagType is TAG_TYPE_TIME (3), which may itself
     * be null, and an empty string when fields are null, empty or hold no such field. Later time
     * fields are ignored.
     */
    public static String getTime(CalendarRecordContentBean item) {
        if (item.fields != null && item.fields.size() > 0) {
            for (FieldsBean value : item.fields) {
                if (FieldsBean.tagTypeOf(value) == CalendarRecordContentBean.TAG_TYPE_TIME) {
                    return value.getTagValue();
                }
            }
        }
        return "";
    }

    public List<FieldsBean> getFields() {
        return fields;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public void setFields(List<FieldsBean> fields) {
        this.fields = fields;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static class FieldsBean {
        /**
         * tagType and tagId are separate ints; getTime reads tagType while getOutTag reads tagId.
         */
        private int tagType;
        private String tagKey;
        private String rightKey;
        private String tagValue;
        private List<TagImageChoiceBean> tagImageChoice;
        private List<TagTextChoiceBean> tagTextChoice;
        private int tagId;

        public static int tagIdOf(FieldsBean fieldsBean) {
            return fieldsBean.tagId;
        }

        /**
         * Returns the raw list without a type argument, so callers must cast the elements as
         * getOutTag does.
         */
        public static List tagTextChoicesOf(FieldsBean fieldsBean) {
            return fieldsBean.tagTextChoice;
        }

        public static int tagTypeOf(FieldsBean fieldsBean) {
            return fieldsBean.tagType;
        }

        public static String tagValueOf(FieldsBean fieldsBean) {
            return fieldsBean.tagValue;
        }

        public String getRightKey() {
            return rightKey;
        }

        public int getTagId() {
            return tagId;
        }

        public List<TagImageChoiceBean> getTagImageChoice() {
            return tagImageChoice;
        }

        public String getTagKey() {
            return tagKey;
        }

        public List<TagTextChoiceBean> getTagTextChoice() {
            return tagTextChoice;
        }

        public int getTagType() {
            return tagType;
        }

        public String getTagValue() {
            return tagValue;
        }

        public void setRightKey(String rightKey) {
            this.rightKey = rightKey;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public void setTagImageChoice(List<TagImageChoiceBean> tagImageChoice) {
            this.tagImageChoice = tagImageChoice;
        }

        public void setTagKey(String tagKey) {
            this.tagKey = tagKey;
        }

        public void setTagTextChoice(List<TagTextChoiceBean> tagTextChoice) {
            this.tagTextChoice = tagTextChoice;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }

        public void setTagValue(String tagValue) {
            this.tagValue = tagValue;
        }

        /**
         * getOutTag never reads these image choices; an image-choice field contributes a tag only
         * through its tagValue.
         */
        public static class TagImageChoiceBean {
            private String iconImage;
            private String selectedImage;
            private boolean choose;

            public String getIconImage() {
                return iconImage;
            }

            public String getSelectedImage() {
                return selectedImage;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public void setIconImage(String iconImage) {
                this.iconImage = iconImage;
            }

            public void setSelectedImage(String selectedImage) {
                this.selectedImage = selectedImage;
            }
        }

        public static class TagTextChoiceBean {
            private String text;
            private boolean choose;

            public String getText() {
                return text;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }


}
