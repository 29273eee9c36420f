/*
 * Wraps messages as id-tagged records for a request's messageList.
 */
package com.selbedex.talkmaker.db;

import java.util.ArrayList;
import java.util.List;

public class ItemMessagesReq {

    public List<ItemMessageRecord> messageList;

    /**
     * Builds a new list with one record per message, in input order. An empty input gives an empty
     * list, and a null input throws NullPointerException.
     */
    public static List<ItemMessageRecord> parseMessageToRecord(ArrayList<ItemMessage> params) {
        List<ItemMessageRecord> messageRecords = new ArrayList<>();
        for (ItemMessage param : params) {
            messageRecords.add(new ItemMessageRecord(param));
        }
        return messageRecords;
    }

    public static class ItemMessageRecord {
        public String messageId;
        public ItemMessage params;

        public ItemMessageRecord(ItemMessage params) {
            // msgID is copied once here, so a later change to params.msgID does not update
            // messageId.
            this.messageId = params.msgID;
            this.params = params;
        }

        public ItemMessageRecord() {

        }
    }
}
