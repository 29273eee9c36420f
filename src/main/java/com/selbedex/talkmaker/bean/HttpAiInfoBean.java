/*
 * Extends ItemUser with public fields about a role: ids, a background image, tag data, intimacy
 * and level, memory labels, drama invitations, gifts, events, user info and counters. There are no
 * methods, so any caller reads or overwrites fields directly. Nothing keeps related fields such as
 * tagIds and tagVos in step.
 */
package com.selbedex.talkmaker.bean;

import com.selbedex.talkmaker.db.ItemUser;

import java.io.Serializable;
import java.util.List;

public class HttpAiInfoBean extends ItemUser implements Serializable {

    public String chatUid;
    public String roleUid;
    public String accompanyBackgroundImageUrl;
    public boolean longSentence;//锁定是否长句
    public boolean hasAdd;//判斷是否已经添加到聊天房间
    public String tagIds;
    public boolean needRecommend;

    public long dramaId;
    public List<TagVosBean> tagVos;

    /**
     * 亲密度详情
     */
    public int intimacy;
    public int level;
    public List<MemoryLabelBean> labelList;

    /**
     * 邀请信件
     */
    public List<DramaListBean> dramaList;

    public boolean dramaing;
    public List<GiftWallListRespBean.GiftWallListBean> giftWallList;
    public List<AIEventBean> aiEventList;
    public boolean openAiAction;


    public RoleUserInfo userInfo;//角色信息

    public int typeOfSetDataLocal;

    public int dramaPoint;//剧情点数

    public int chatDays;//各个角色聊天天数

}
