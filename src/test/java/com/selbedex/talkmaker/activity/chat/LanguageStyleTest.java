package com.selbedex.talkmaker.activity.chat;

import static com.selbedex.talkmaker.activity.ChatScreenTest.await;
import static com.selbedex.talkmaker.activity.ChatScreenTest.next;
import static com.selbedex.talkmaker.activity.ChatScreenTest.openChatWith;
import static com.selbedex.talkmaker.activity.ChatScreenTest.tapPlugin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language style of a catalogue character, set from the chat's + panel. */
@RunWith(RobolectricTestRunner.class)
public class LanguageStyleTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
    }

    private static LanguageStyleSettingActivity open(ChatActivity chat) throws Exception {
        tapPlugin(chat, chat.getString(R.string.msg_language_style));
        LanguageStyleSettingActivity style = next(chat, LanguageStyleSettingActivity.class);
        await(() -> style.aiInfo != null);
        return style;
    }

    @Test
    public void choiceForACharacterTheUserDidNotMakeIsKept() throws Exception {
        ChatActivity chat = openChatWith(StartFlowTest.walkToMain("13800001905", (s, v) -> { }), "Luna");
        LanguageStyleSettingActivity style = open(chat);
        boolean emoji = style.binding.swUseEmoji.isChecked();
        style.binding.swUseEmoji.performClick();
        style.binding.etCustomLanguageStyleSetting.setText("short and warm");
        assertEquals("14/100", style.binding.tvCustomNumLanguageStyleSetting.getText().toString());
        style.binding.tvSaveLanguageStyleSetting.performClick();
        await(style::isFinishing);

        LanguageStyleSettingActivity again = open(chat);
        assertEquals(!emoji, again.binding.swUseEmoji.isChecked());
        assertEquals("short and warm", again.binding.etCustomLanguageStyleSetting.getText().toString());
        assertTrue(again.binding.etCustomLanguageStyleSetting.isShown());
    }
}
