/*
 * Serializable holder for a public list of card items, using the same item type as
 * CardBagListBean.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class CardShopListBean implements Serializable {
    public List<ItemCardBagBean> cardList;
}
