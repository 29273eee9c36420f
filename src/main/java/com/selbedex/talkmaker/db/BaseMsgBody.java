/*
 * Holds the integer message-type codes shared by chat messages, plus helpers built on them.
 * Subclasses report their code through getType and serialize themselves with the shared Gson
 * instance. Static helpers convert between epoch milliseconds and formatted date strings, and
 * decide from a type code which bubble decorations a row gets. getMessageDes builds a one-line
 * preview of an ItemMessage from its msgType and, for text, from its JSON msgBody.
 */
package com.selbedex.talkmaker.db;

import android.text.TextUtils;

import com.selbedex.talkmaker.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppHolder;
import unnamed.GsonProvider;
import unnamed.Logger;

public abstract class BaseMsgBody {

    /**
     * - 0   //未知的
     * - 1   //文本
     * - 2   //照片
     * - 3   //电话
     * - 4   //系统消息
     * - 5   //时间提示消息
     * - 6   //emoji表情消息
     * - 7   //gift消息
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_CALL = 3;
    public static final int TYPE_SYSTEM = 4;
    public static final int TYPE_TIME_TIP = 5;
    public static final int TYPE_EMOJI = 6;
    public static final int TYPE_GIFT = 7;

    /**
     * Returns one of the TYPE_ codes above; the static predicates and getMessageDes branch on
     * these same values.
     */
    public abstract int getType();

    /**
     * Gson serializes by the object's runtime class, so a subclass's own fields are written, not
     * only this base type's.
     */
    public String toJson() {
        return GsonProvider.getGson().toJson(this);
    }

    /**
     * A timestamp of 0 is read as the current time. Locale.ENGLISH keeps month and day names the
     * same on any device locale. An error inside the try, or an empty formatted result, yields
     * "0". A bad pattern throws from the constructor above the try, so it reaches the caller.
     */
    public static String convertToStr(long timestamp, String fmt) {
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis();
        }
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.ENGLISH);
        String result = "0";
        try {
            result = format.format(new Date(timestamp));
            if (TextUtils.isEmpty(result)) {
                result = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("[convertToStr] err: " + timestamp);
        }
        return result;
    }


    /**
     * Null or empty input, a parse exception and a null date all fall back to the current time.
     * The caller always gets a value, and failure shows only in the log.
     */
    public static long convertToTimestamp(String time, String fmt) {
        if (TextUtils.isEmpty(time)) {
            Logger.log("[convertToTimestamp] err: empty");
            return System.currentTimeMillis();
        }
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(time);
            if (date != null) {
                return date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("[convertToTimestamp] err: " + time);
        return System.currentTimeMillis();
    }

    /**
     * Text, image, call and emoji get a time bubble; gift does not, although canShowMesBg includes
     * it.
     */
    public static boolean canShowTimeBubble(int type) {
        return type == TYPE_TEXT || type == TYPE_IMAGE
                || type == TYPE_CALL || type == TYPE_EMOJI;
    }

    public static boolean canShowSendFail(int type) {
        return type == TYPE_TEXT || type == TYPE_IMAGE
                || type == TYPE_CALL || type == TYPE_EMOJI;
    }

    public static boolean canShowMesBg(int type) {
        return type == TYPE_TEXT || type == TYPE_IMAGE
                || type == TYPE_CALL || type == TYPE_EMOJI || type == TYPE_GIFT;
    }

    /**
     * Defined by exclusion, so any code outside 0 to 7 also gets an avatar; only unknown, system
     * and time-tip do not.
     */
    public static boolean canUserAvatar(int type) {
        return type != TYPE_UNKNOWN && type != TYPE_SYSTEM
                && type != TYPE_TIME_TIP;
    }

    /**
     * For text, msgBody is parsed into MsgBodyText. Gson returns null for null or empty JSON,
     * which selects the chat_31 fallback, while a parsed body with no text returns null. System
     * and time-tip share one string, and unknown or out-of-range codes take the default.
     */
    public static String getMessageDes(ItemMessage itemMessage) {

        switch (itemMessage.msgType) {

            case TYPE_GIFT: {
                return AppHolder.getString2(R.string.chat_36);
            }
            case TYPE_EMOJI: {
                return AppHolder.getString2(R.string.chat_35);
            }
            case TYPE_CALL: {
                return AppHolder.getString2(R.string.chat_33);
            }
            case TYPE_IMAGE: {
                return AppHolder.getString2(R.string.chat_32);
            }
            case TYPE_TEXT: {
                MsgBodyText msgBodyText = GsonProvider.getGson().fromJson(itemMessage.msgBody, MsgBodyText.class);
                String tip = msgBodyText != null ? msgBodyText.text : AppHolder.getString2(R.string.chat_31);
                return tip;
            }
            case TYPE_SYSTEM:
            case TYPE_TIME_TIP: {
                return AppHolder.getString2(R.string.chat_34);
            }
            default: {
                return AppHolder.getString2(R.string.chat_37);
            }
        }
    }
}
