/*
 * Wraps each square of a board with its position, step number, style, image URL and an optional
 * ChessItemBean, and moves a whole board of these squares to and from a JSON string held by
 * AppConfig. saveDIYTask flattens the squares through getOriginList, so the stored list keeps one
 * entry per square in order. readDIYTask reverses that, but rebuilds squares only when the stored
 * list has exactly 49 entries. readDIYTaskOrigin returns the parsed stored list itself, without
 * that size check.
 */
package com.selbedex.talkmaker.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.GsonProvider;

public class SpaceItemBean {
    public int position; //位置
    public int stepIndex = -1; //步数

    @Nullable
    public ChessItemBean data;
    public int styleType;
    public String imageUrl;

    public List<String> sensitiveWords;

    public SpaceItemBean(int position, final ChessboardVoBean.ChessCell cell) {
        this.position = position;
        stepIndex = cell.path;
        this.styleType = cell.styleType;
        this.imageUrl = cell.imageUrl;
    }

    public SpaceItemBean(int position, int step) {
        this.position = position;
        this.stepIndex = step;
    }

    public SpaceItemBean(int position, @Nullable ChessItemBean data) {
        this.position = position;
        // Step numbers from this constructor are one-based, so position 0 gets step 1 and position
        // 48 gets step 49.
        this.stepIndex = position + 1;
        this.data = data;
    }

    public static void saveDIYTask(List<SpaceItemBean> data) {
        String json = GsonProvider.getGson().toJson(SpaceItemBean.getOriginList(data));
        AppConfig.getInstance().setDiyGameTask(json);
    }

    public static String getFormatNumber(int index) {
        // Pads single-digit values with a leading zero, so 7 gives "07" while 10 gives "10".
        return index > 9 ? String.valueOf(index) : "0" + index;
    }

    public static List<ChessItemBean> getOriginList(List<SpaceItemBean> dataList2) {
        List<ChessItemBean> originList = new ArrayList<>();
        for (SpaceItemBean bean : dataList2) {
            // A blank ChessItemBean stands in for a missing one, so the output keeps the same
            // length and order as the input and index i still maps to square i when read back.
            if (bean.data == null) {
                originList.add(new ChessItemBean());
            } else {
                originList.add(bean.data);
            }
        }
        return originList;
    }

    public static List<ChessItemBean> getOriginListSkipEmpty(List<SpaceItemBean> dataList2) {
        List<ChessItemBean> originList = new ArrayList<>();
        for (SpaceItemBean bean : dataList2) {
            if (bean.data != null) {
                // Squares whose data has null or empty content are dropped as well, so indices in
                // the result no longer line up with board positions.
                if (!TextUtils.isEmpty(bean.data.content)) {
                    originList.add(bean.data);
                }
            }
        }
        return originList;
    }

    public static void parseToLocalList(List<SpaceItemBean> dataList, List<ChessItemBean> originList) {
        for (int i = 0; i < originList.size(); i++) {
            // Appends to the caller's list without clearing it; each index i becomes the position
            // and i + 1 the step.
            dataList.add(new SpaceItemBean(i, originList.get(i)));
        }
    }

    public static List<SpaceItemBean> readDIYTask() {
        List<SpaceItemBean> dataList = new ArrayList<>();
        String json = AppConfig.getInstance().getDiyGameTask();
        Type type = new TypeToken<ArrayList<ChessItemBean>>() {
        }.getType();
        List<ChessItemBean> list = new Gson().fromJson(json, type);
        // only a full 7x7 board is restored
        if (list != null && list.size() == 49) {
            for (int i = 0; i < 49; i++) {
                dataList.add(new SpaceItemBean(i, list.get(i)));
            }
        }
        return dataList;
    }

    @Nullable
    public static List<ChessItemBean> readDIYTaskOrigin() {
        String json = AppConfig.getInstance().getDiyGameTask();
        // A null or empty stored string gives an empty list rather than going through Gson.
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        Type type = new TypeToken<ArrayList<ChessItemBean>>() {
        }.getType();
        List<ChessItemBean> list = new Gson().fromJson(json, type);
        return list;
    }
}
