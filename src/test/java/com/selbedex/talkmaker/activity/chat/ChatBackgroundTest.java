package com.selbedex.talkmaker.activity.chat;

import static com.selbedex.talkmaker.activity.ChatScreenTest.await;
import static com.selbedex.talkmaker.activity.ChatScreenTest.clickText;
import static com.selbedex.talkmaker.activity.ChatScreenTest.dialog;
import static com.selbedex.talkmaker.activity.ChatScreenTest.next;
import static com.selbedex.talkmaker.activity.ChatScreenTest.openChatWith;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat's background, chosen from the list its menu opens. */
@RunWith(RobolectricTestRunner.class)
public class ChatBackgroundTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void backgroundFromTheListIsApplied() throws Exception {
        ChatActivity chat = openChatWith(StartFlowTest.walkToMain("13800001904", (s, v) -> { }), "Luna");
        assertNull(chat.binding.ivBgChat.getDrawable());
        chat.binding.menuMore.performClick();
        await(() -> dialog(chat) != null);
        clickText(dialog(chat), chat.getString(R.string.person_38));
        ChatBackgroundSettingActivity list = next(chat, ChatBackgroundSettingActivity.class);
        await(() -> list.binding.rvSettingBg.getChildCount() > 1);
        list.binding.rvSettingBg.getChildAt(1).performClick();
        await(() -> list.adapter.getBackgrounds().get(1).getHasChoose());
        await(() -> chat.binding.ivBgChat.getDrawable() != null);
        assertTrue(chat.binding.ivBgChat.isShown() && chat.binding.ivBgChat.getHeight() > chat.binding.recyclerView.getHeight());
    }
}
