/*
 * Adds display fields on top of ItemUser so one bean can stand for a banner, person, drama,
 * feedback, fixed role or title row. Two static factories build beans from dramas or from a home
 * button JSON string, and getDataType picks the row kind from the fields.
 */
package com.selbedex.talkmaker.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.db.ItemUser;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.GsonProvider;

public class HttpPersonListBean extends ItemUser implements Serializable {
    public final static int TYPE_BANNER = 1;
    public final static int TYPE_PERSON = 2;
    public final static int TYPE_DRAMA = 3;
    public final static int TYPE_FEEDBACK = 4;
    public final static int TYPE_FIXED_ROLE = 5;
    public final static int TYPE_TITLE = 10;

    public List<PersonListBean.BannerListBean> bannerListLocal;
    public List<TagVosBean> tagVos;
    public DramaListBean drama;
    public Long chatUid;
    public String title;
    public String desc;
    public List<MixClientRespBean.HomeButton> homeButtons;

    /**
     * Wraps each drama in its own bean with only drama set; the output keeps input order and size,
     * and an empty input gives an empty list.
     */
    public static List<HttpPersonListBean> fromDramaList(@NonNull List<DramaListBean> dramas) {
        List<HttpPersonListBean> list = new ArrayList<>(dramas.size());
        for (DramaListBean d : dramas) {
            HttpPersonListBean bean = new HttpPersonListBean();
            bean.drama = d;
            list.add(bean);
        }
        return list;
    }

    /**
     * Sets type to TYPE_FIXED_ROLE before parsing, so the bean reports that kind even when parsing
     * throws and homeButtons stays null.
     */
    public static HttpPersonListBean genByHomeButtonStr(String homeButtonStr) {
        HttpPersonListBean bean = new HttpPersonListBean();
        bean.type = TYPE_FIXED_ROLE;

        Type type = GsonProvider.listType(MixClientRespBean.HomeButton.class);
        try {
            bean.homeButtons = GsonProvider.getGson().fromJson(homeButtonStr, type);
        } catch (Exception ignore) {
        }
        return bean;
    }

    /**
     * Checks run in a fixed order: the inherited type field first, then bannerListLocal, drama and
     * a non-empty title. A bean with both a drama and a title reports TYPE_DRAMA; anything else
     * falls back to TYPE_PERSON.
     */
    public int getDataType() {
        if (this.type == TYPE_FIXED_ROLE) return TYPE_FIXED_ROLE;
        if (this.type == TYPE_FEEDBACK) return TYPE_FEEDBACK;
        if (this.bannerListLocal != null) return TYPE_BANNER;
        if (this.drama != null) return TYPE_DRAMA;
        if (!TextUtils.isEmpty(this.title)) return TYPE_TITLE;

        return TYPE_PERSON;
    }
}
