package com.selbedex.talkmaker.activity;

import static com.selbedex.talkmaker.activity.PlotCardTest.await;
import static com.selbedex.talkmaker.activity.PlotCardTest.idle;
import static com.selbedex.talkmaker.activity.PlotCardTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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

    @Test
    public void theCoverPickedForACardIsTheOneShownWithItAfterSaving() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800003901", (s, v) -> { });
        DramaListWithPreviewActivity dramas = DramaTest.dramaList(DramaTest.chatWith(PlotCardTest.personInfo(main, "Kai")));
        dramas.binding.tvMine.performClick();
        MyStoryCardActivity mine = next(dramas);
        StoryCardCreateActivity create = open(mine);
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        create.binding.llCover.performClick();
        Intent gallery = shadowOf(create).getNextStartedActivity();
        File png = new File(create.getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Activity crop = next(create);
        shadowOf(create).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        await(() -> create.coverUrl != null);
        make(mine, create, "Red Kite", "A kite on a red morning.", "Hold the string!");

        PersonInfoActivity info = PlotCardTest.personInfo(main, "Kai");
        await(() -> info.binding.rvDrama.getChildCount() == 1);
        ImageView cover = info.binding.rvDrama.getChildAt(0).findViewById(R.id.ivBg);
        await(() -> cover.getDrawable() instanceof BitmapDrawable && cover.isShown());
        Bitmap drawn = Bitmap.createBitmap(cover.getWidth(), cover.getHeight(), Bitmap.Config.ARGB_8888);
        cover.draw(new Canvas(drawn));
        assertEquals("the cover shown", Integer.toHexString(Color.RED), Integer.toHexString(drawn.getPixel(cover.getWidth() / 2, cover.getHeight() / 2)));
    }

    @Test
    public void eachLineOfALongChatKeepsItsOwnTextWhenTheRowsScroll() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800003902", (s, v) -> { });
        DramaListWithPreviewActivity dramas = DramaTest.dramaList(DramaTest.chatWith(PlotCardTest.personInfo(main, "Kai")));
        dramas.binding.tvMine.performClick();
        StoryCardCreateActivity create = open(next(dramas));
        create.binding.flChatContent.performClick();
        idle();
        DramaEditChatDialogFragment chats = (DramaEditChatDialogFragment) create.getSupportFragmentManager().findFragmentByTag(DramaEditChatDialogFragment.TAG);
        List<String> typed = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            chats.binding.tvAddOtherMessage.performClick();
            typed.add("Line " + i);
            line(chats.binding.rvChat, i).setText(typed.get(i));
            Thread.sleep(1000); // the add buttons take one tap a second
        }
        assertTrue("rows are reused", chats.binding.rvChat.getChildCount() < typed.size());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < typed.size(); i++) shown.add(line(chats.binding.rvChat, i).getText().toString());
        assertEquals(typed, shown);
    }

    /** The row at position, scrolled into view, and its text field. */
    private static EditText line(RecyclerView rows, int position) throws Exception {
        rows.scrollToPosition(position);
        await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.etContent);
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
