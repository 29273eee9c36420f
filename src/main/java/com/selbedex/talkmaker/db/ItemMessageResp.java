/*
 * One batch of messages, with hasMore false until a caller sets it.
 */
package com.selbedex.talkmaker.db;

import java.util.List;

public class ItemMessageResp {
    public List<ItemMessage> messages;

    public boolean hasMore = false;

}
