/*
 * Groups a sign-in summary, a coin count, a task list and a lottery list behind plain getters and
 * setters. The nested classes do the same for their own fields. No method checks, clamps or
 * derives a value, so every number read back is exactly what was last set, or 0.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpFuLiBean {

    private SignVoBean signVo;
    /**
     * An int coin defaults to 0 and has no lower bound here, so a negative value is kept as given.
     */
    private int coin;
    private List<TaskListBean> taskList;
    private List<LotteryListBean> lotteryList;

    /**
     * Returns the nested object itself, or null if setSignVo was never called.
     */
    public SignVoBean getSignVo() {
        return signVo;
    }

    public void setSignVo(SignVoBean signVo) {
        this.signVo = signVo;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public List<LotteryListBean> getLotteryList() {
        return lotteryList;
    }

    public void setLotteryList(List<LotteryListBean> lotteryList) {
        this.lotteryList = lotteryList;
    }

    /**
     * Sign-in state: a day count, a flag for today and a list of award values, each stored
     * unchanged.
     */
    public static class SignVoBean {

        private int signDays;
        private boolean todaySign;
        /**
         * Elements are boxed Integer, so a null entry throws NullPointerException when it is
         * unboxed into an int.
         */
        private List<Integer> awardList;

        public int getSignDays() {
            return signDays;
        }

        public void setSignDays(int signDays) {
            this.signDays = signDays;
        }

        public boolean isTodaySign() {
            return todaySign;
        }

        public void setTodaySign(boolean todaySign) {
            this.todaySign = todaySign;
        }

        public List<Integer> getAwardList() {
            return awardList;
        }

        public void setAwardList(List<Integer> awardList) {
            this.awardList = awardList;
        }
    }

    /**
     * A different type from CharacterDuelBean.TaskListBean despite the shared simple name; each is
     * reached through its own outer class name.
     */
    public static class TaskListBean {

        private String opt;
        private String title;
        private String image;
        private String desc;
        private int type;
        /**
         * curTimes and maxTimes are stored independently. Nothing here requires curTimes to stay
         * between 0 and maxTimes, so a reader showing progress such as 3 of 5 must do its own
         * bounds check.
         */
        private int curTimes;
        private int maxTimes;

        public String getOpt() {
            return opt;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCurTimes() {
            return curTimes;
        }

        public void setCurTimes(int curTimes) {
            this.curTimes = curTimes;
        }

        public int getMaxTimes() {
            return maxTimes;
        }

        public void setMaxTimes(int maxTimes) {
            this.maxTimes = maxTimes;
        }
    }

    /**
     * One lottery entry with desc, image and title strings and lotteryId, count and propId ints.
     * The ints default to 0 when never set, which cannot be told apart from an explicit 0.
     */
    public static class LotteryListBean {

        private String desc;
        private String image;
        private String title;
        private int lotteryId;
        private int count;
        private int propId;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getLotteryId() {
            return lotteryId;
        }

        public void setLotteryId(int lotteryId) {
            this.lotteryId = lotteryId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPropId() {
            return propId;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }
    }
}
