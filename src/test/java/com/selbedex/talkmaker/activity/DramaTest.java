package com.selbedex.talkmaker.activity;

import static com.selbedex.talkmaker.activity.PlotCardTest.await;
import static com.selbedex.talkmaker.activity.PlotCardTest.next;
import static com.selbedex.talkmaker.activity.PlotCardTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.fragment.DramaListItemPreviewFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.List;

import unnamed.GsonProvider;

/** The story card list of a chat's plugin panel: each drama previewed with its lines, used with a chosen character. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DramaTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void aDramaPreviewedThenUsedStartsTheChatWithItsLinesOnce() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000212", (s, v) -> { });
        PersonInfoActivity info = PlotCardTest.personInfo(main, "Luna");
        String chatId = info.chatId;
        ChatActivity chat = chatWith(info);
        chat.binding.inputEt.setText("Hello Luna");
        chat.binding.sendBtn.performClick();
        await(() -> texts(chatId).size() >= 2);

        DramaListWithPreviewActivity dramas = dramaList(chat);
        assertTrue(dramas.binding.vp2.getHeight() > 0);
        assertEquals("Lost Umbrella", dramas.binding.tvTitle.getText().toString());
        assertTrue(dramas.binding.tvDes.isShown() && dramas.binding.tvDes.getText().toString().contains("Mika Hart"));
        RecyclerView lines = page(dramas, 0).getRecyclerView();
        await(() -> lines.getChildCount() == 3 && lines.isShown());
        String line = "Excuse me, is this your umbrella?";
        assertNotNull(find(lines, line));

        // "Use" on the first page, with no page turned
        dramas.binding.tvUseDrama.performClick();
        await(() -> shadowOf(dramas).peekNextStartedActivity() != null);
        DramaSelectAIActivity select = next(dramas);
        RecyclerView persons = select.binding.recyclerView;
        await(() -> persons.getChildCount() == 1);
        persons.getChildAt(0).performClick();
        await(select::isFinishing);
        ChatActivity played = next(select);
        await(() -> played.messageAdapter.getMessages().size() > 2);
        assertEquals(1, Collections.frequency(texts(chatId), line));
        int shown = 0;
        for (ItemMessage m : played.messageAdapter.getMessages()) {
            if (m.msgBody != null && line.equals(GsonProvider.getGson().fromJson(m.msgBody, MsgBodyText.class).text)) shown++;
        }
        assertEquals(1, shown);

        dramas.binding.tvNext.performClick();
        await(() -> "Midnight Train".contentEquals(dramas.binding.tvTitle.getText()));
        RecyclerView next = page(dramas, 1).getRecyclerView();
        await(() -> next.getChildCount() == 2 && next.isShown());
        assertNotNull(find(next, "We should not get off here. Or should we?"));
        assertTrue(dramas.binding.tvDes.getText().toString().contains("Ren Ito"));
        PlotCardTest.png(dramas, "drama-list");
    }

    /** The info page's chat button. */
    static ChatActivity chatWith(PersonInfoActivity info) throws Exception {
        info.binding.tvConfirmPersonInfo.performClick();
        return next(info);
    }

    /** The chat's plugin panel and its story card item. */
    static DramaListWithPreviewActivity dramaList(ChatActivity chat) throws Exception {
        chat.binding.inputMore.performClick();
        PlotCardTest.idle();
        View item = find(chat.binding.pluginContainer, chat.getString(R.string.msg_plot_card));
        assertNotNull(item);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        DramaListWithPreviewActivity dramas = next(chat);
        await(() -> dramas.adapter.getItemCount() > 0 && dramas.binding.vp2.getHeight() > 0);
        return dramas;
    }

    private static DramaListItemPreviewFragment page(DramaListWithPreviewActivity dramas, int position) throws Exception {
        await(() -> dramas.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        Fragment f = dramas.getSupportFragmentManager().findFragmentByTag("f" + position);
        return (DramaListItemPreviewFragment) f;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
