package com.selbedex.talkmaker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.FriendCircleAdapter;
import com.selbedex.talkmaker.activity.AddFriendCircleActivity;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.SelectPersonActivity;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The moments tab: the user's posts, with a photo, a like and a comment that come and go. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MomentsTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void postsShowAndLikeAndCommentComeAndGo() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002301", (s, v) -> { });
        main.binding.mainNavFriendcircle.performClick();
        idle();
        TabFriendCircleFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFriendCircleFragment) tab = (TabFriendCircleFragment) f;
        }
        RecyclerView list = tab.binding.recyclerView;

        publish(main, tab, "Morning walk", false);
        publish(main, tab, "", true);
        await(() -> list.getChildCount() == 2);
        FriendCircleAdapter.FriendHolder photo = (FriendCircleAdapter.FriendHolder) list.findViewHolderForAdapterPosition(0);
        FriendCircleAdapter.FriendHolder text = (FriendCircleAdapter.FriendHolder) list.findViewHolderForAdapterPosition(1);
        assertTrue(photo.binding.ivOne.isShown());
        assertTrue(photo.binding.ivOne.getHeight() > 0);
        assertEquals("Morning walk", text.binding.contentTv.getText().toString());
        assertTrue(text.binding.contentTv.isShown());

        // like, then take it back
        text.binding.ivOperate.performClick();
        TextView like = tab.operatePopup.getContentView().findViewById(R.id.tvLikeFriendCirclePopup);
        like.performClick();
        await(() -> row(list, 1).binding.likeText.isShown());
        assertFalse(row(list, 1).binding.likeText.getText().toString().isEmpty());
        row(list, 1).binding.ivOperate.performClick();
        like.performClick();
        await(() -> !row(list, 1).binding.likeContainer.isShown());
        assertFalse(row(list, 1).binding.likeText.isShown());

        // comment, then delete it
        row(list, 1).binding.ivOperate.performClick();
        tab.operatePopup.getContentView().findViewById(R.id.tvCommentFriendCirclePopup).performClick();
        idle();
        CommonInputDialogFragment input = (CommonInputDialogFragment) tab.getChildFragmentManager().findFragmentByTag("CommonInputDialogFragment");
        ((EditText) input.getDialog().findViewById(R.id.etInputContent)).setText("Nice view");
        input.getDialog().findViewById(R.id.ivSend).performClick();
        await(() -> row(list, 1).binding.commonRv.getChildCount() == 1 && row(list, 1).binding.commonRv.isShown());
        View root = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/moments.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View comment = row(list, 1).binding.commonRv.getChildAt(0);
        comment.findViewById(R.id.content_tv).performLongClick();
        idle();
        ListDialogFragment<?, ?> menu = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ListDialogFragment) menu = (ListDialogFragment<?, ?>) f;
        }
        menu.recyclerView.getChildAt(0).performClick();
        await(() -> !row(list, 1).binding.commonContainer.isShown());
        assertFalse(row(list, 1).binding.commonRv.isShown());
    }

    @Test
    public void aCharacterTheUserChattedWithIsPickedForAPost() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002311", (s, v) -> { });
        // A chat with Luna elsewhere makes her a recent partner.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/talkmaker/ai/completion"))
                .header("UserTicket", HttpConfig.ticket).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"chatId\":\"10000\",\"content\":\"hi\"}")).build(), HttpResponse.BodyHandlers.ofString());
        main.binding.mainNavFriendcircle.performClick();
        idle();
        TabFriendCircleFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFriendCircleFragment) tab = (TabFriendCircleFragment) f;
        }
        tab.binding.createGroupIcon.performClick();
        AddFriendCircleActivity add = Robolectric.buildActivity(AddFriendCircleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.selectperson).performClick();
        SelectPersonActivity pick = Robolectric.buildActivity(SelectPersonActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        await(() -> pick.binding.recyclerView.getChildCount() == 1);
        assertEquals("Luna", ((TextView) pick.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
        pick.binding.recyclerView.getChildAt(0).performClick();
        pick.binding.finish.performClick();
        assertEquals(SelectPersonActivity.RESULT_SELECTED, shadowOf(pick).getResultCode());
        assertEquals(List.of("10000"), shadowOf(pick).getResultIntent().getStringArrayListExtra("selectdata"));
    }

    /** The add button, the text and maybe a photo from the gallery, then publish; the list refreshes. */
    private static void publish(MainActivityV3 main, TabFriendCircleFragment tab, String content, boolean withPhoto) throws Exception {
        tab.binding.createGroupIcon.performClick();
        Intent toAdd = shadowOf(main).getNextStartedActivity();
        AddFriendCircleActivity add = Robolectric.buildActivity(AddFriendCircleActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.feed_content_et)).setText(content);
        if (withPhoto) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
            RecyclerView photos = add.findViewById(R.id.photo_rv);
            photos.getChildAt(0).performClick();
            Intent gallery = shadowOf(add).getNextStartedActivity();
            File png = new File(add.getCacheDir(), "beach.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            await(() -> photos.getAdapter().getItemCount() == 2);
        }
        add.findViewById(R.id.publish_btn).performClick();
        await(add::isFinishing);
        shadowOf(main).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        idle();
    }

    private static FriendCircleAdapter.FriendHolder row(RecyclerView list, int position) {
        return (FriendCircleAdapter.FriendHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("not on screen in time", done.getAsBoolean());
    }
}
