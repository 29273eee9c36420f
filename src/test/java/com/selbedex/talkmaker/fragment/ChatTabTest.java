package com.selbedex.talkmaker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.AIGroupMemberActivity;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.MyPersonListActivity;
import com.selbedex.talkmaker.activity.SelectPersonActivity;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.db.BaseMsgBody;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.SessionType;
import com.selbedex.talkmaker.start.StartFlowTest;

import com.selbedex.talkmaker.view.SwipeMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.DbManager;

/** The chat tab: the user's chats from the local database, and new groups from its add icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatTabTest {

    @Before
    public void standIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, done.getAsBoolean());
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Drags the row left by that many pixels from near its right edge, then lets it settle frame by frame. */
    private static void drag(Activity activity, View row, int by) {
        float x = row.getWidth() - 10;
        for (float to : new float[]{x, x - 20, x - by, x - by}) {
            int action = to == x ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, to, 10, 0);
            row.dispatchTouchEvent(e);
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - by, 10, 0);
        row.dispatchTouchEvent(up);
        up.recycle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(activity.getWindow().getDecorView().getWidth(), activity.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Sends a message in the chat and waits for the answer to show; gives the last message shown. */
    private static ItemMessage send(ChatActivity chat, String text, int answers) throws Exception {
        int before = chat.messageAdapter.getItemCount();
        chat.binding.inputEt.setText(text);
        chat.binding.sendBtn.performClick();
        await("answer shown", () -> chat.messageAdapter.getItemCount() >= before + 1 + answers);
        List<ItemMessage> messages = chat.messageAdapter.getMessages();
        return messages.get(messages.size() - 1);
    }

    @Test
    public void chatsFromTheCharactersTabAndANewAiGroupShowAsRows() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000181", (s, v) -> { });
        // The first sign-in opened this user's database, without a restart.
        assertTrue(DbManager.getInstance().mInitialized.get());

        TabPersonFragment persons = fragment(main.getSupportFragmentManager().getFragments(), TabPersonFragment.class);
        PersonListFragment list = fragment(persons.getChildFragmentManager().getFragments(), PersonListFragment.class);
        RecyclerView personRows = list.binding.recyclerView;
        await("characters listed", () -> personRows.getChildCount() > 2);
        String[] names = new String[2];
        String lastReply = null;
        int opened = 0;
        for (int i = 0; opened < 2 && i < personRows.getChildCount(); i++) {
            HttpPersonListBean item = list.adapter.getItems().get(personRows.getChildAdapterPosition(personRows.getChildAt(i)));
            if (item.chatId == null || item.getDataType() == HttpPersonListBean.TYPE_BANNER) continue;
            personRows.getChildAt(i).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
            names[opened] = chat.session.title;
            ItemMessage reply = send(chat, "Hello " + names[opened], 1);
            lastReply = BaseMsgBody.getMessageDes(reply);
            chat.finish();
            opened++;
        }
        assertEquals(2, opened);

        main.binding.navChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TabMessageFragment tab = fragment(main.getSupportFragmentManager().getFragments(), TabMessageFragment.class);
        assertNotNull(tab);
        RecyclerView rows = tab.binding.messageList;
        layout(main);
        assertTrue(rows.isShown());
        assertEquals(2, rows.getChildCount());
        // Newest first, with its last message.
        assertEquals(names[1], text(rows.getChildAt(0), R.id.tv_user_name));
        assertEquals(lastReply, text(rows.getChildAt(0), R.id.tv_user_intro));

        tab.binding.addMessageIcon.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tvCreateAIGroupChat).performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        await("member picker opened", () -> (pick[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        assertEquals(AIGroupMemberActivity.class.getName(), pick[0].intent.getComponent().getClassName());
        AIGroupMemberActivity members = Robolectric.buildActivity(AIGroupMemberActivity.class, pick[0].intent).setup().get();
        RecyclerView memberRows = members.binding.recyclerView;
        await("both characters to pick", () -> memberRows.getChildCount() == 2);
        memberRows.getChildAt(0).performClick();
        memberRows.getChildAt(1).performClick();
        members.binding.finish.performClick();
        await("members saved", members::isFinishing);
        shadowOf(main).receiveResult(pick[0].intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        Intent openGroup = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), openGroup.getComponent().getClassName());

        ChatActivity group = Robolectric.buildActivity(ChatActivity.class, openGroup).setup().get();
        assertEquals(SessionType.GROUP_AI.getType(), group.session.sessionType);
        assertEquals(2, group.chatController.getUsers().size());
        send(group, "What do you both think?", 0);
        // Each member answers when tapped in the member bar.
        group.binding.inputMore.performClick();
        RecyclerView bar = group.binding.rvMemberAI;
        layout(group);
        assertTrue(bar.isShown());
        int shown = group.messageAdapter.getItemCount();
        bar.getChildAt(0).performClick();
        await("first answer", () -> group.messageAdapter.getItemCount() == shown + 1);
        Thread.sleep(1100);
        bar.getChildAt(1).performClick();
        await("second answer", () -> group.messageAdapter.getItemCount() == shown + 2);
        // The replies are the two members'.
        List<ItemMessage> shownMessages = group.messageAdapter.getMessages();
        assertEquals(group.chatController.getUsers().get(0).chatId, shownMessages.get(shown).senderUid);
        assertEquals(group.chatController.getUsers().get(1).chatId, shownMessages.get(shown + 1).senderUid);
        group.finish();

        main.binding.navPerson.performClick();
        main.binding.navChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(main);
        assertEquals(3, rows.getChildCount());
        assertEquals(group.session.title, text(rows.getChildAt(0), R.id.tv_user_name));
        assertEquals(BaseMsgBody.getMessageDes(shownMessages.get(shown + 1)), text(rows.getChildAt(0), R.id.tv_user_intro));

        // The row opens the group again, its messages read back from the user's database.
        rows.getChildAt(0).findViewById(R.id.container).performClick();
        ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(group.session.sessionId, reopened.session.sessionId);
        await("messages read back", () -> reopened.messageAdapter.getItemCount() == shownMessages.size());
        reopened.finish();

        // A left drag slides the row open on its buttons; a short one springs back.
        SwipeMenuLayout swipe = rows.getChildAt(2).findViewById(R.id.swipeMenu);
        int menu = swipe.findViewById(R.id.pinToTop).getWidth() + swipe.findViewById(R.id.delete).getWidth();
        assertTrue(menu > 0 && swipe.findViewById(R.id.pinToTop).getLeft() == rows.getWidth());
        drag(main, swipe, menu / 4);
        assertEquals(0, swipe.getScrollX());
        drag(main, swipe, menu);
        assertEquals(menu, swipe.getScrollX());

        // A pinned chat goes first; a deleted one goes.
        rows.getChildAt(2).findViewById(R.id.pinToTop).performClick();
        layout(main);
        assertEquals(names[0], text(rows.getChildAt(0), R.id.tv_user_name));
        assertEquals(main.getString(R.string.message_session_4), text(rows.getChildAt(0), R.id.pinToTop));
        rows.getChildAt(1).findViewById(R.id.delete).performClick();
        await("chat deleted", () -> {
            layout(main);
            return rows.getChildCount() == 2;
        });
        assertEquals(names[1], text(rows.getChildAt(1), R.id.tv_user_name));

        tab.binding.myPersonIcon.performClick();
        assertEquals(MyPersonListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noChatsShowTheEmptyLayoutAndAGroupLeftWithoutMembersIsNotKept() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000182", (s, v) -> { });
        main.binding.navChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TabMessageFragment tab = fragment(main.getSupportFragmentManager().getFragments(), TabMessageFragment.class);
        layout(main);
        assertTrue(tab.binding.emptyLayout.isShown());
        assertFalse(tab.binding.messageList.isShown());

        // left by its back arrow, then finished with nobody picked
        for (int leave = 0; leave < 2; leave++) {
            tab.binding.addMessageIcon.performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(R.id.tvCreateGroupChat).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(SelectPersonActivity.class.getName(), pick.intent.getComponent().getClassName());
            SelectPersonActivity members = Robolectric.buildActivity(SelectPersonActivity.class, pick.intent).setup().get();
            assertEquals(1, DbManager.getInstance().getAllSessions().size());
            (leave == 0 ? members.binding.back : members.binding.finish).performClick();
            shadowOf(main).receiveResult(pick.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
            assertTrue(DbManager.getInstance().getAllSessions().isEmpty());
        }
        main.binding.navPerson.performClick();
        main.binding.navChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(main);
        assertTrue(tab.binding.emptyLayout.isShown());
    }
}
