package com.selbedex.talkmaker.activity;

import static com.selbedex.talkmaker.activity.PlotCardTest.await;
import static com.selbedex.talkmaker.activity.PlotCardTest.idle;
import static com.selbedex.talkmaker.activity.PlotCardTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.fragment.DramaEditChatDialogFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The user's own story cards: made on the create screen, listed under "I created". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryCardTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void twoCardsAreMadeAnEmptyTitleRefusedAndBothShowInMyCards() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000213", (s, v) -> { });
        ChatActivity chat = DramaTest.chatWith(PlotCardTest.personInfo(main, "Kai"));
        DramaListWithPreviewActivity dramas = DramaTest.dramaList(chat);
        dramas.binding.tvMine.performClick();
        MyStoryCardActivity mine = next(dramas);

        StoryCardCreateActivity create = open(mine);
        PlotCardTest.png(create, "story-card-create");
        create.binding.tvSave.performClick();
        idle();
        assertEquals(create.getString(R.string.game_task_input_title), ShadowToast.getTextOfLatestToast());
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        make(mine, create, "Rooftop Stars", "Two friends count stars on a roof.", "Look, a falling star!");
        make(mine, open(mine), "Lost Key", "A key turns up in the mailbox.", "Is this your key?");

        TabLayout tabs = mine.findViewById(R.id.tlContentMyStoryCard);
        tabs.getTabAt(1).select();
        idle();
        await(() -> created(mine) != null && created(mine).getChildCount() == 2 && created(mine).isShown());
        assertNotNull(DramaTest.find(created(mine), "Rooftop Stars"));
        assertNotNull(DramaTest.find(created(mine), "Lost Key"));
        PlotCardTest.png(mine, "my-story-cards");
    }

    private static StoryCardCreateActivity open(MyStoryCardActivity mine) throws Exception {
        mine.findViewById(R.id.llCreateMyStoryCard).performClick();
        StoryCardCreateActivity create = next(mine);
        await(() -> create.binding.rvTags.getChildCount() > 0 && create.binding.rvTags.isShown());
        return create;
    }

    /** Fills the form as a user does (one opening line, one tag), saves, and hands the result back. */
    private static void make(MyStoryCardActivity mine, StoryCardCreateActivity create, String title, String story, String line) throws Exception {
        create.binding.etTitle.setText(title);
        create.binding.etStoryContent.setText(story);
        create.binding.flChatContent.performClick();
        idle();
        DramaEditChatDialogFragment chats = (DramaEditChatDialogFragment) create.getSupportFragmentManager().findFragmentByTag(DramaEditChatDialogFragment.TAG);
        chats.binding.tvAddOtherMessage.performClick();
        await(() -> chats.binding.rvChat.getChildCount() == 1);
        ((EditText) chats.binding.rvChat.getChildAt(0).findViewById(R.id.etContent)).setText(line);
        chats.binding.tvCompleteStoryCardEditChat.performClick();
        create.binding.rvTags.getChildAt(0).performClick();
        create.binding.tvSave.performClick();
        await(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        shadowOf(mine).receiveResult(create.getIntent(), Activity.RESULT_OK, null);
    }

    private static RecyclerView created(MyStoryCardActivity mine) {
        androidx.fragment.app.Fragment page = mine.getSupportFragmentManager().findFragmentByTag("f1");
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
    }
}
