/*
 * Turns participant data into lists of chatId strings, either from HttpPersonListBean objects or
 * from a JSON array of ItemUser objects. It also carries a groupId that starts at 0.
 */
package com.selbedex.talkmaker.bean;

import android.text.TextUtils;

import com.selbedex.talkmaker.db.ItemUser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.GsonProvider;

public class HttpGroupCreateOrUpdateBean {


    public long groupId;


    /**
     * Copies each chatId in list order, duplicates included, into a list sized up front; a null
     * argument throws NullPointerException.
     */
    public static List<String> parseToList(List<HttpPersonListBean> personListBeanList) {
        List<String> participantIds = new ArrayList<>(personListBeanList.size());
        for (HttpPersonListBean itemBean:personListBeanList){
            participantIds.add(itemBean.chatId);
        }
        return participantIds;
    }

    public static List<String> parseToList(String participantIdsJson) {
        // Null or empty input returns a new empty list without parsing.
        if(TextUtils.isEmpty(participantIdsJson)){
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic List<ItemUser> type, which Gson needs
        // to build ItemUser elements.
        Type type = new TypeToken<List<ItemUser>>() {
        }.getType();
        try{
            List<ItemUser> itemUserList = GsonProvider.getGson().fromJson(participantIdsJson, type);
            List<String> participantIds = new ArrayList<>(itemUserList.size());
            // Order follows the JSON array: two parsed users whose chatId values are a and b give
            // the list [a, b].
            for (ItemUser itemBean : itemUserList) {
                participantIds.add(itemBean.chatId);
            }
            return participantIds;
        }catch (Exception e){
            return new ArrayList<>();
        }
    }
}
