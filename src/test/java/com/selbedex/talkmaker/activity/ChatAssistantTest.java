package com.selbedex.talkmaker.activity;

import static com.selbedex.talkmaker.activity.ChatScreenTest.await;
import static com.selbedex.talkmaker.activity.ChatScreenTest.next;
import static com.selbedex.talkmaker.activity.ChatScreenTest.rows;
import static com.selbedex.talkmaker.activity.ChatScreenTest.settle;
import static org.junit.Assert.assertTrue;

import com.selbedex.talkmaker.db.SessionType;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The assistant's inbox: a question sent, its answer read back below it. */
@RunWith(RobolectricTestRunner.class)
public class ChatAssistantTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
    }

    private static ChatAssistantActivity open(MainActivityV3 main) throws Exception {
        // No screen of the app links here; the screen's own launcher is used.
        ChatAssistantActivity.launch(main, SessionType.ASSISTANT.getType(), "1000000");
        ChatAssistantActivity inbox = next(main, ChatAssistantActivity.class);
        settle();
        return inbox;
    }

    @Test
    public void answerShowsBelowTheQuestion() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800001906", (s, v) -> { });
        ChatAssistantActivity inbox = open(main);
        inbox.binding.inputEt.setText("How do I change the background?");
        inbox.binding.sendBtn.performClick();
        await(inbox.binding.sendBtn::isEnabled);
        inbox.finish();

        ChatAssistantActivity again = open(main);
        await(() -> again.binding.recyclerView.getChildCount() >= 2);
        List<String> shown = rows(again.binding.recyclerView);
        int question = shown.indexOf("How do I change the background?");
        assertTrue(shown.toString(), question >= 0);
        assertTrue(shown.toString(), shown.subList(question + 1, shown.size()).stream().anyMatch(t -> t.contains("will answer soon")));
    }
}
