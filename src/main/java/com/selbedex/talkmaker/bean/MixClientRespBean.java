package com.selbedex.talkmaker.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.db.SessionType;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.GsonProvider;

public class MixClientRespBean {

    public String getTaskId;

    //登陆流程
    public String loginProcess;

    /**
     * 空间配置
     */
    public String space;

    public String spaceInt;

    public String control;
    public String rankRules;
    public String roleRules;
    public String msgTips;

    public String lightList;


    public String competion;

    //首页按钮配置
    public String homeButton;

    /*水印*/
    public String watermark;

    /**
     * 话题推荐
     */
    public String topics;

    /**
     * ADId
     */
    public String adId;

    /**
     * 小米渠道专属adId
     */
    public String adIdxiaomi;

    /**
     * 消息页的msgAdId
     */
    public String msgAdId;

    /**
     * 小米渠道专属msgAdId
     */
    public String msgAdIdxiaomi;

    public String roleAddCoin;

    /*对戏是否免费*/
    public String duixiFree;

    /*聊天延迟*/
    public String delayMsgTime;

    public String moreMsgDelayTime;

    /**
     * 角色配置
     */
    public String role;

    public String roleMsg;

    public String homeHeHunShow;

    //对戏配置
    public String duixiConfig;

    public String vipAuthInfo;

    /**
     * 客服配置
     */
    public String customService;

    public String dramaPrice;


    @SerializedName("settingV2")
    public String settingFuncConfig;

    // 反馈配置
    public String feedback;

    public String gameBg;

    public String guessRule;
    public String editWebUrl;


    @Nullable
    public List<AIRoleStoreyConfig> getAIRoleStoreyConfig() {
        if (TextUtils.isEmpty(duixiConfig)) {
            return null;
        }
        try {
            Gson gson = GsonProvider.getGson();
            return gson.fromJson(duixiConfig, GsonProvider.listType(AIRoleStoreyConfig.class));
        } catch (Exception ignore) {
        }
        return null;
    }

    public boolean isDuiXiFree() {
        if (TextUtils.isEmpty(duixiFree)) {
            return false;
        }
        try {
            return Boolean.parseBoolean(duixiFree);
        } catch (Exception ignore) {
        }
        return false;
    }

    public static class ChannelInfo implements Serializable {
        public String title;
        public String opt;
    }

    public static class GetTaskDesInfo implements Serializable {
        private String desc;
        private String link;
        private String linkText;
        private String linkTextColor;

        public String getDesc() {
            return desc;
        }

        public String getLink() {
            return link;
        }

        public String getLinkText() {
            return linkText;
        }

        public String getLinkTextColor() {
            return linkTextColor;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkText(String linkText) {
            this.linkText = linkText;
        }

        public void setLinkTextColor(String linkTextColor) {
            this.linkTextColor = linkTextColor;
        }
    }

    public static class LightBean implements Serializable {
        public int id;
        public String image;
        public String text;
        public String playUrl;
    }

    public static class AIRoleStoreyConfig implements Serializable {
        public String title;
        public String text;

        public int type;
    }

    public static class FeedbackConfigInfo implements Serializable {
        public String zh;
        public String en;
    }

    public static class SpaceConfig implements Serializable {
        public String title;
        public String icon;
        public String des;
    }

    public static class AccompanyConfig implements Serializable {
        public String title;
        public String icon;
        public String type;

        public boolean localChoose;
    }

    public static class HomeButton implements Serializable {
        public String title;
        public String icon;
        public String opt;
    }

    public static class VipPowerImageInfo implements Serializable {
        public String url;
        public float ratio;
    }

    public static class SettingFuncBean implements Serializable {
        public String title;
        public String icon;
        public String opt;

        public List<Integer> user;

        public static List<SettingFuncBean> parseStr(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                return GsonProvider.getGson().fromJson(json, GsonProvider.listType(SettingFuncBean.class));
            } catch (Exception ignore) {
            }
            return null;
        }
    }

    public static class ControlInfo implements Serializable {
        public boolean useNewJoinRoom;
    }

    public static class ShotTopics implements Serializable {
        public String ai;
        public String simulation;
        public String drama;

        public static ShotTopics parseStr(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                Gson gson = GsonProvider.getGson();
                return gson.fromJson(json, ShotTopics.class);
            } catch (Exception ignore) {
            }
            return null;
        }

        public String getTopicBySessionType(int sessionType) {
            return getTopicBySessionType(sessionType, false);
        }

        public String getTopicBySessionType(int sessionType, boolean isDrama) {
            if (isDrama) {
                return drama;
            }
            if (SessionType.isPersonAI(sessionType)) {
                return ai;
            }
            return simulation;
        }
    }

    public List<AccompanyConfig> getAccompanyConfig() {
        List<AccompanyConfig> allList = new ArrayList<>();
        if (TextUtils.isEmpty(competion)) {
            return allList;
        }
        List<AccompanyConfig> list;
        try {
            String chooseLang = AppConfig.getInstance().getUserChooseLang();
            Gson gson = GsonProvider.getGson();
            Type type = new TypeToken<Map<String, List<AccompanyConfig>>>() {
            }.getType();
            Map<String, List<AccompanyConfig>> configMap = gson.fromJson(competion, type);
            list = configMap.get(chooseLang);
        } catch (Exception ignore) {
            return allList;
        }
        if (list == null) {
            return allList;
        }
        return list;
    }

    /**
     * 获取水印配置
     */
    public String getWatermarkConfig() {
        if (TextUtils.isEmpty(watermark)) {
            return null;
        }

        try {
            Gson gson = GsonProvider.getGson();
            WatermarkConfig config = gson.fromJson(watermark, WatermarkConfig.class);
            if (config != null) {
                // 首先解析ID尾部，看是否有用
                if (config.des != null) {
                    List<Integer> abTest = config.abtest;
                    String userId = AppConfig.getInstance().getUserId();
                    if (TextUtils.isEmpty(userId)) {
                        return null;
                    }

                    // 获取ID后两位
                    int tail = Integer.parseInt(userId.substring(userId.length() - 2));

                    if (abTest.contains(-1) || abTest.contains(tail)) {
                        // 查找自己当前语言的水印配置
                        String chooseLang = AppConfig.getInstance().getUserChooseLang();

                        String des = config.des.get(chooseLang);

                        // 返回当前语言的结果
                        return des;
                    } else {
                        return null;
                    }
                }
            }
        } catch (Exception exception) {
        }
        return null;
    }

    public static class WatermarkConfig implements Serializable {
        public Map<String, String> des;
        public List<Integer> abtest;
    }

    public String getAdIdMix() {
        if (TextUtils.equals(AppConfig2.stringTwo, "xiaomi")) {
            return adIdxiaomi;
        }
        return adId;
    }

    public String getChatAdIdMix() {
        if (TextUtils.equals(AppConfig2.stringTwo, "xiaomi")) {
            return msgAdIdxiaomi;
        }
        return msgAdId;
    }


    @NonNull
    public List<SpaceConfig> getSpaceConfig() {
        List<SpaceConfig> spaceConfigList = new ArrayList<>();
        String chooseLang = AppConfig.getInstance().getUserChooseLang();
        Gson gson = GsonProvider.getGson();
        Type type = new TypeToken<Map<String, List<SpaceConfig>>>() {
        }.getType();
        Map<String, List<SpaceConfig>> spaceListMap;
        try {
            spaceListMap = gson.fromJson(space, type);
        } catch (Exception ignore) {
            return spaceConfigList;
        }
        if (spaceListMap == null) {
            return spaceConfigList;
        }

        List<SpaceConfig> currentLangList = spaceListMap.get(chooseLang);

        if (currentLangList == null) {
            return spaceConfigList;
        } else {
            return currentLangList;
        }
    }

}
