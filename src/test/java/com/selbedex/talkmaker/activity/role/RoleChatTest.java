package com.selbedex.talkmaker.activity.role;

import static com.selbedex.talkmaker.activity.role.RolesTest.await;
import static com.selbedex.talkmaker.activity.role.RolesTest.follow;
import static com.selbedex.talkmaker.activity.role.RolesTest.row;
import static com.selbedex.talkmaker.activity.role.RolesTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatScreenTest;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.start.StartFlowTest;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A role found by search, its info page, and a role chat in which each message gets the role's reply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoleChatTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void searchedRoleAnswersEachMessageInTheRoleChat() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000202", (s, v) -> { });
        ActRoleActivity roles = RolesTest.openRoles(main);
        roles.binding.llTopEmpty.performClick();
        MyRoleActivity mine = follow(roles, MyRoleActivity.class);
        await(() -> shown(mine.binding.recyclerView) == 2 ? true : null);
        row(mine, 0).findViewById(R.id.checkBox).performClick();
        await(() -> roles.binding.llTop.isShown() ? true : null);

        roles.binding.commonTitle.menuSearch.performClick();
        SearchRoleActivity search = follow(roles, SearchRoleActivity.class);
        search.binding.etSearchPersonSearch.setText("Detective");
        search.binding.tvSearchPersonSearch.performClick();
        await(() -> shown(search.binding.rvResultListRoleSwitch) == 1 ? true : null);
        search.binding.rvResultListRoleSwitch.getChildAt(0).performClick();

        RoleInfoActivity info = follow(search, RoleInfoActivity.class);
        await(() -> "Detective".contentEquals(info.binding.tvRoleName.getText()) ? true : null);
        assertTrue(info.binding.tvConfirmPersonInfo.isShown());
        info.binding.tvConfirmPersonInfo.performClick();
        RoleChatActivity chat = follow(info, RoleChatActivity.class);
        assertEquals("Detective", chat.binding.menuTitle.getText().toString());

        for (String said : new String[]{"Who took the map?", "I saw a light at the harbour"}) {
            Thread.sleep(1000); // a user's pace: the IM stamps a sent line in whole seconds
            chat.binding.inputEt.setText(said);
            chat.binding.sendBtn.performClick();
            assertNotNull(await(() -> shownText(chat.binding.recyclerView, said)));
            await(() -> shownText(chat.binding.recyclerView, said + "\" — as Detective", "\"" + said + "\"… Detective"));
        }
        // the character's lines carry its name
        View row = rowOf(shownText(chat.binding.recyclerView, "\"… Detective"));
        assertEquals("Detective", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        // the chat's background fills the message list from behind; nothing is drawn over a line
        ViewGroup root = (ViewGroup) chat.binding.refreshLayout.getParent();
        assertEquals(rect(chat.binding.refreshLayout), rect(chat.binding.ivBgChat));
        Rect line = rect(shownText(chat.binding.recyclerView, "Who took the map?"));
        for (int i = root.indexOfChild(chat.binding.refreshLayout) + 1; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            assertFalse(v.isShown() && Rect.intersects(rect(v), line));
        }
        RolesTest.save(chat, "role-chat");

        // closed as the back button does and opened again from the role's info page: the four lines, each
        // once and in order, the character's name at the left and the user's beside the user's avatar
        Predicate<String> talk = t -> t.contains("Who took the map?") || t.contains("I saw a light at the harbour");
        List<String> before = ChatScreenTest.rows(chat.binding.recyclerView).stream().filter(talk).collect(Collectors.toList());
        assertEquals(before.toString(), 4, before.size());
        chat.finish();
        info.binding.tvConfirmPersonInfo.performClick();
        RoleChatActivity again = follow(info, RoleChatActivity.class);
        await(() -> shownText(again.binding.recyclerView, "\"… Detective") != null ? true : null);
        ChatScreenTest.settle();
        assertEquals(before, ChatScreenTest.rows(again.binding.recyclerView).stream().filter(talk).collect(Collectors.toList()));
        int half = again.binding.recyclerView.getWidth() / 2;
        assertTrue(nameLeft(rowOf(shownText(again.binding.recyclerView, "\"… Detective"))) < half);
        View own = rowOf(shownText(again.binding.recyclerView, "I saw a light at the harbour"));
        assertTrue(rect(own.findViewById(R.id.iv_avatar)).left > half);
        assertTrue(nameLeft(own) > half);
        RolesTest.save(again, "role-chat-reopened");
    }

    /** The list row that holds the view. */
    public static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Where the row's name text starts on screen. */
    static int nameLeft(View row) {
        TextView name = row.findViewById(R.id.tv_nickname);
        assertTrue(name.isShown() && name.getText().length() > 0);
        return rect(name).left + name.getTotalPaddingLeft() + (int) name.getLayout().getLineLeft(0);
    }

    public static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** A TextView on screen whose text holds one of the pieces. */
    public static TextView shownText(View v, String... pieces) {
        if (v instanceof TextView && v.isShown() && v.getHeight() > 0) {
            for (String p : pieces) if (((TextView) v).getText().toString().contains(p)) return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = shownText(((ViewGroup) v).getChildAt(i), pieces);
                if (t != null) return t;
            }
        }
        return null;
    }
}
