/*
 * A text message body for calls, whose text is set either from mediaType or from a time string.
 */
package com.selbedex.talkmaker.db;

import android.text.TextUtils;

import com.selbedex.sdk.http.gson.IntFixBoolTypeAdapter;
import com.selbedex.talkmaker.R;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import unnamed.AppHolder;

public class MsgBodyCall extends MsgBodyText {


    @SerializedName("callDirection")
    @JsonAdapter(IntFixBoolTypeAdapter.class)
    public int callDirection;

    /**
     * Resolved once when the class is initialized, so AppHolder has to be able to supply strings
     * before the class is first used.
     */
    private static final String FORMAT = AppHolder.getString2(R.string.base_time_hms);

    public int mediaType;

    private String timeStr;

    public MsgBodyCall() {
    }

    public static long strToTimeMills(String time) {
        return convertToTimestamp(time, FORMAT);
    }

    public static String timeMillsToStr(long time) {
        return convertToStr(time, FORMAT);
    }

    @Override
    public int getType() {
        return 3;
    }

    /**
     * mediaType 4 or 7 selects one label and 3 or 6 another. Any other value leaves text null.
     */
    public MsgBodyCall(int mediaType) {
        super();
        this.mediaType = mediaType;
        switch (mediaType) {
            case 4:
            case 7:
                this.text = AppHolder.getString2(R.string.chat_56);
                break;
            case 3:
            case 6:
                this.text = AppHolder.getString2(R.string.chat_57);
                break;
        }
    }

    /**
     * Falls back to text when no time string has been set or it is empty.
     */
    public String getTimeStr() {
        return TextUtils.isEmpty(timeStr) ? text : timeStr;
    }

    /**
     * Also overwrites text, replacing any label the constructor set.
     */
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
        this.text = timeStr;
    }
}
