package com.selbedex.talkmaker.activity.archive;

import static com.selbedex.talkmaker.activity.ChatScreenTest.await;
import static com.selbedex.talkmaker.activity.ChatScreenTest.clickText;
import static com.selbedex.talkmaker.activity.ChatScreenTest.next;
import static com.selbedex.talkmaker.activity.ChatScreenTest.openChatWith;
import static com.selbedex.talkmaker.activity.ChatScreenTest.rows;
import static com.selbedex.talkmaker.activity.ChatScreenTest.send;
import static com.selbedex.talkmaker.activity.ChatScreenTest.settle;
import static com.selbedex.talkmaker.activity.ChatScreenTest.tapPlugin;
import static com.selbedex.talkmaker.activity.ChatScreenTest.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.fragment.TabSettingV2Fragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An archive saved from a range of a chat's messages, found in the archive list of the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatArchiveTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void archiveOfAMessageRangeShowsInTheArchiveList() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800001907", (s, v) -> { });
        ChatActivity chat = openChatWith(main, "Luna");
        send(chat, "Look at that comet");
        await(() -> chat.archiveEnabled);
        tapPlugin(chat, chat.getString(R.string.msg_shot_archive));
        assertTrue(chat.binding.tvShotArchive.isShown());
        clickText(chat.binding.recyclerView, "Look at that comet");
        settle();
        View last = chat.binding.recyclerView.getChildAt(chat.binding.recyclerView.getChildCount() - 1);
        last.performClick();
        settle();
        chat.binding.tvShotArchive.performClick();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) ask.findViewById(R.id.et_changmessage)).setText("Comet night");
        ask.findViewById(R.id.confirm).performClick();
        await(() -> chat.binding.gpShot.getVisibility() != View.VISIBLE);

        main.binding.mainNavSetting.performClick();
        settle();
        TabSettingV2Fragment settings = (TabSettingV2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabSettingV2Fragment).findFirst().get();
        await(() -> settings.binding.rvPin.getChildCount() > 0 && texts(settings.binding.rvPin).contains(main.getString(R.string.archive_title)));
        clickText(settings.binding.rvPin, main.getString(R.string.archive_title));
        ChatArchiveListActivity list = next(main, ChatArchiveListActivity.class);
        await(() -> list.binding.rvList.getChildCount() > 0);
        assertTrue(rows(list.binding.rvList).toString(), rows(list.binding.rvList).contains("Comet night"));
    }
}
