/*
 * Names the chat plugin actions as int type codes and maps each code to its drawable icon. An
 * instance pairs one of these codes with a text label. The static icon lookup needs no instance,
 * so the codes can be mapped to icons before any bean exists.
 */
package com.selbedex.talkmaker.bean;

import androidx.annotation.DrawableRes;

import com.selbedex.talkmaker.R;

import java.io.Serializable;

public class ChatPluginBean implements Serializable {
    /**
     * Codes run from 1 to 21 with no gaps, and getDrawableResId has a case for every one of them.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_CALL = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_AUDIO = 4;
    public static final int TYPE_TIME = 5;
    public static final int TYPE_RESET = 6;
    public static final int TYPE_LONG_MEMORY = 7;
    public static final int TYPE_SYS_TIP = 8;
    public static final int TYPE_TIMEZONE = 9;
    public static final int TYPE_MEMORY_LABEL = 10;
    public static final int TYPE_CHARACTER_SWITCH = 11;
    public static final int TYPE_SCREENSHOT = 12;
    public static final int TYPE_LANGUAGE_STYLE = 13;
    public static final int TYPE_LARGE_MODEL_SWITCH = 14;
    public static final int TYPE_PLOT_CARD = 15;
    public static final int TYPE_SYS_TIP_2 = 16;
    public static final int TYPE_SCREENSHOT_VIDEO = 17;
    public static final int TYPE_VIEW_SIZE = 18;
    public static final int TYPE_AI_SUGGESTION = 19;
    public static final int TYPE_SHOT_ARCHIVE = 20;
    public static final int TYPE_AI_USE_TIME = 21;


    @DrawableRes
    public static int getDrawableResId(int type) {
        // Case order does not matter in a switch, so TYPE_SCREENSHOT_VIDEO sitting before
        // TYPE_LANGUAGE_STYLE has no effect.
        switch (type) {
            case TYPE_IMAGE:
                return R.drawable.ic_chat_plugin_image;
            case TYPE_CALL:
                return R.drawable.ic_chat_plugin_call;
            case TYPE_VIDEO:
                return R.drawable.ic_chat_plugin_video;
            case TYPE_AUDIO:
                return R.drawable.ic_chat_plugin_audio;
            case TYPE_TIME:
                return R.drawable.ic_chat_plugin_time;
            case TYPE_RESET:
                return R.drawable.ic_chat_plugin_reset;
            case TYPE_LONG_MEMORY:
                return R.drawable.ic_chat_plugin_long_memory;
            case TYPE_SYS_TIP:
                return R.drawable.ic_chat_plugin_sys_tip;
            case TYPE_TIMEZONE:
                return R.drawable.ic_chat_plugin_timezone;
            case TYPE_MEMORY_LABEL:
                return R.drawable.ic_chat_memory_label_add;
            case TYPE_CHARACTER_SWITCH:
                return R.drawable.ic_chat_character_switch;
            case TYPE_SCREENSHOT:
                return R.drawable.ic_chat_plugin_screenshot;
            case TYPE_SCREENSHOT_VIDEO:
                return R.drawable.ic_chat_plugin_screen_record;
            case TYPE_LANGUAGE_STYLE:
                return R.drawable.ic_chat_plugin_language_style;
            case TYPE_LARGE_MODEL_SWITCH:
                return R.drawable.ic_chat_plugin_large_model_switch;
            // These two codes fall through to one shared icon, so 15 and 16 look the same. The 21
            // codes therefore map onto 20 drawables.
            case TYPE_PLOT_CARD:
            case TYPE_SYS_TIP_2:
                return R.drawable.ic_chat_plugin_plot;
            case TYPE_VIEW_SIZE:
                return R.drawable.ic_chat_plugin_view_size;
            case TYPE_AI_SUGGESTION:
                return R.drawable.ic_chat_plugin_ai_suggestion;
            case TYPE_SHOT_ARCHIVE:
                return R.drawable.ic_chat_plugin_shot_archive;
            case TYPE_AI_USE_TIME:
                return R.drawable.ic_chat_plugin_ai_time;
            // Any code outside 1 to 21, such as 0 or 22, gets the image icon instead of failing,
            // so a bad code shows up only as a wrong picture.
            default:
                return R.drawable.ic_chat_plugin_image;
        }
    }

    /**
     * Stores the code as given without checking it against the constants above; the icon lookup's
     * default branch covers a bad value later.
     */
    public ChatPluginBean(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Public as well as reachable through the getters and setters, so either path changes the same
     * value.
     */
    public int    type;
    public String text;

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
