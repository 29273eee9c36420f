/*
 * Holds chat days, an int intimacy, a user icon URL and two nested lists, skills and tasks. Each
 * skill has an id, title, description, icon and a nullable unlock flag. Each task has an id,
 * title, description, a count and a progress value. The types only store and return values;
 * nothing here compares progress with count or sets unlock.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class IntimacyBean {

    private int chatDays;
    private int intimacy;
    private String userIconUrl;
    private List<SkillBean> skillList;
    private List<TaskBean> taskList;

    public int getChatDays() {
        return chatDays;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public List<SkillBean> getSkillList() {
        return skillList;
    }

    public List<TaskBean> getTaskList() {
        return taskList;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public void setChatDays(int chatDays) {
        this.chatDays = chatDays;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setSkillList(List<SkillBean> skillList) {
        this.skillList = skillList;
    }

    public void setTaskList(List<TaskBean> taskList) {
        this.taskList = taskList;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public static class SkillBean {
        private String desc;
        private String iconUrl;
        private int skillId;
        private String title;
        /**
         * unlock is a boxed Boolean, so isUnlock can return null as well as true or false. Using
         * it directly as a condition, as in if (skill.isUnlock()), throws NullPointerException
         * when it is null, while Boolean.TRUE.equals(skill.isUnlock()) treats null as false.
         */
        private Boolean unlock;

        public String getDesc() {
            return desc;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getSkillId() {
            return skillId;
        }

        public String getTitle() {
            return title;
        }

        public Boolean isUnlock() {
            return unlock;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setSkillId(int skillId) {
            this.skillId = skillId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnlock(Boolean unlock) {
            this.unlock = unlock;
        }
    }

    public static class TaskBean {
        /**
         * count and progress are separate ints with no range check here; progress above count or
         * below zero is stored as given, so progress 5 with count 3 stays 5 and 3.
         */
        private int count;
        private String desc;
        private int progress;
        private int taskId;
        private String title;

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public int getProgress() {
            return progress;
        }

        public int getTaskId() {
            return taskId;
        }

        public String getTitle() {
            return title;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
