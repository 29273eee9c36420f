package com.selbedex.talkmaker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.FriendCircleAdapter;
import com.selbedex.talkmaker.activity.AddFriendCircleActivity;
import com.selbedex.talkmaker.activity.ChatScreenTest;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.SelectAllPersonActivity;
import com.selbedex.talkmaker.activity.SelectPersonActivity;
import com.selbedex.talkmaker.activity.role.RoleChatTest;
import com.selbedex.talkmaker.activity.role.RolesTest;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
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
        TabFriendCircleFragment tab = tab(main);
        RecyclerView list = tab.binding.recyclerView;

        publish(main, "Morning walk", false);
        publish(main, "", true);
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
        assertEquals(main.getString(R.string.circle_5), toast(ShadowToast.getLatestToast().getView()));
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
    public void charactersTheUserChattedWithArePickedAndAnswerTheAIPost() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002311", (s, v) -> { });
        // Chats with Luna and Kai elsewhere make them recent partners.
        chatWith("10000");
        chatWith("10001");
        AddFriendCircleActivity add = openAdd(main);
        // The screen starts on the AI tab; each tab shows its own rows only.
        assertModeRows(add, true);
        add.findViewById(R.id.tvFeedCustom).performClick();
        assertModeRows(add, false);
        add.findViewById(R.id.tvFeedAI).performClick();
        assertModeRows(add, true);
        RolesTest.save(add, "moments-ai-tab");

        choose(add, add.findViewById(R.id.selectperson), SelectPersonActivity.class, "Luna", "Kai");
        ((EditText) add.findViewById(R.id.feed_content_et)).setText("Rain on the roof");
        RecyclerView list = publish(main, add);

        await(() -> list.getChildCount() == 1 && row(list, 0).binding.commonRv.getChildCount() == 2);
        FriendCircleAdapter.FriendHolder post = row(list, 0);
        assertEquals("Rain on the roof", post.binding.contentTv.getText().toString());
        assertTrue(post.binding.contentTv.isShown());
        assertFalse(post.binding.likeContainer.isShown());
        List<String> answers = ChatScreenTest.rows(post.binding.commonRv);
        assertEquals(2, answers.size());
        assertTrue(answers.toString(), answers.stream().anyMatch(a -> a.startsWith("Luna : ")));
        assertTrue(answers.toString(), answers.stream().anyMatch(a -> a.startsWith("Kai : ")));
        RolesTest.save(main, "moments-ai-feed");
    }

    @Test
    public void aCustomPostShowsUnderItsChosenAuthorWithTheChosenLikesAndComments() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002312", (s, v) -> { });
        chatWith("10000");
        chatWith("10001");
        chatWith("10002");
        AddFriendCircleActivity add = openAdd(main);
        add.findViewById(R.id.tvFeedCustom).performClick();
        assertModeRows(add, false);
        ((EditText) add.findViewById(R.id.feed_content_et)).setText("Picnic by the lake");

        // no author yet: refused, the screen stays
        add.findViewById(R.id.publish_btn).performClick();
        idle();
        assertEquals(add.getString(R.string.person_12), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        choose(add, add.findViewById(R.id.llAuthor), SelectAllPersonActivity.class, "Luna");
        choose(add, add.findViewById(R.id.llLike), SelectAllPersonActivity.class, "Kai", "Mira");
        choose(add, add.findViewById(R.id.llDiscuss), SelectAllPersonActivity.class, "Kai", "Mira");
        assertEquals("Luna", shown(add, R.id.tvAuthorValue));
        assertEquals("Mira、Kai", shown(add, R.id.tvLikeValue));
        assertEquals("Mira、Kai", shown(add, R.id.tvDiscussValue));
        assertModeRows(add, false);
        RolesTest.save(add, "moments-custom-tab");
        RecyclerView list = publish(main, add);

        await(() -> list.getChildCount() == 1 && row(list, 0).binding.commonRv.getChildCount() == 2);
        FriendCircleAdapter.FriendHolder post = row(list, 0);
        assertEquals("Luna", post.binding.tvName.getText().toString());
        assertTrue(post.binding.tvName.isShown());
        // the author's face heads the post, its name beside it
        Rect face = RoleChatTest.rect(post.binding.ivUserAvatar), name = RoleChatTest.rect(post.binding.tvName);
        assertTrue(face.top <= name.top && name.top < face.bottom && face.right <= name.left);
        assertEquals("Picnic by the lake", post.binding.contentTv.getText().toString());
        assertTrue(post.binding.likeText.isShown());
        assertEquals("Mira、Kai", post.binding.likeText.getText().toString());
        List<String> comments = ChatScreenTest.rows(post.binding.commonRv);
        assertEquals(2, comments.size());
        assertTrue(comments.toString(), comments.stream().anyMatch(c -> c.startsWith("Mira : ")));
        assertTrue(comments.toString(), comments.stream().anyMatch(c -> c.startsWith("Kai : ")));
        // a reply to Mira's comment: the reply's own word, the reply under the comments
        tapEnd(RoleChatTest.shownText(post.binding.commonRv, "Mira : "));
        CommonInputDialogFragment input = (CommonInputDialogFragment) tab(main).getChildFragmentManager().findFragmentByTag("CommonInputDialogFragment");
        // a reply on a character's post is said as a character the user chooses
        choose(main, input.getDialog().findViewById(R.id.tvChoose), SelectAllPersonActivity.class, "Kai");
        ((EditText) input.getDialog().findViewById(R.id.etInputContent)).setText("Save me a sandwich");
        input.getDialog().findViewById(R.id.ivSend).performClick();
        await(() -> row(list, 0).binding.commonRv.getChildCount() == 3);
        assertTrue(RoleChatTest.shownText(row(list, 0).binding.commonRv, "Save me a sandwich").getText().toString().startsWith("Kai "));
        assertEquals(main.getString(R.string.circle_4), toast(ShadowToast.getLatestToast().getView()));
        RolesTest.save(main, "moments-custom-feed");
    }

    /** A finger on the text's last letter. */
    private static void tapEnd(TextView text) {
        Layout layout = text.getLayout();
        int last = text.length() - 1, line = layout.getLineForOffset(last);
        float x = text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(last) + 1;
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The words of a toast that ToastUtils shows in a view of its own. */
    private static String toast(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = toast(((ViewGroup) v).getChildAt(i));
            if (!text.isEmpty()) return text;
        }
        return "";
    }

    /** A chat with the character elsewhere (another device) makes it a recent partner. */
    private static void chatWith(String chatId) throws Exception {
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/talkmaker/ai/completion"))
                .header("UserTicket", HttpConfig.ticket).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"chatId\":\"" + chatId + "\",\"content\":\"hi\"}")).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** The moments tab's add button: the publish screen. */
    private static AddFriendCircleActivity openAdd(MainActivityV3 main) {
        main.binding.mainNavFriendcircle.performClick();
        idle();
        tab(main).binding.createGroupIcon.performClick();
        return Robolectric.buildActivity(AddFriendCircleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static TabFriendCircleFragment tab(MainActivityV3 main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFriendCircleFragment) return (TabFriendCircleFragment) f;
        }
        return null;
    }

    /** The tabs in their strip, the current mode's rows only, and nothing on the screen over anything else. */
    private static void assertModeRows(AddFriendCircleActivity add, boolean ai) {
        idle();
        View tabs = add.findViewById(R.id.llFeedType);
        assertTrue(tabs.isShown());
        assertEquals(tabs, add.findViewById(R.id.tvFeedAI).getParent());
        assertEquals(tabs, add.findViewById(R.id.tvFeedCustom).getParent());
        assertEquals(ai, add.findViewById(R.id.tvFeedAI).isSelected());
        assertEquals(ai, add.findViewById(R.id.selectperson).isShown());
        for (int id : new int[]{R.id.llAuthor, R.id.llLike, R.id.llDiscuss}) assertEquals(!ai, add.findViewById(id).isShown());
        List<View> shown = new ArrayList<>();
        for (int id : new int[]{R.id.menu_title, R.id.llFeedType, R.id.feed_content_et, R.id.llAuthor, R.id.llLike, R.id.llDiscuss, R.id.selectperson, R.id.photo_rv, R.id.publish_btn}) {
            View v = add.findViewById(id);
            if (!v.isShown()) continue;
            assertTrue(v.getHeight() > 0);
            for (View other : shown) assertFalse(Rect.intersects(RoleChatTest.rect(v), RoleChatTest.rect(other)));
            shown.add(v);
        }
    }

    /** The row opens its picker; the named rows are tapped there, a multi pick is confirmed, the result comes back. */
    private static void choose(Activity host, View row, Class<? extends Activity> picker, String... names) throws Exception {
        row.performClick();
        Intent toPick = shadowOf(host).getNextStartedActivity();
        assertEquals(picker.getName(), toPick.getComponent().getClassName());
        Activity pick = Robolectric.buildActivity(picker, toPick).setup().get();
        RecyclerView people = pick.findViewById(R.id.recyclerView);
        await(() -> people.getChildCount() > 0);
        RolesTest.save(pick, "moments-pick-" + host.getResources().getResourceEntryName(row.getId()));
        for (String name : names) ChatScreenTest.clickText(people, name);
        View finish = pick.findViewById(R.id.finish);
        if (finish.isShown()) finish.performClick();
        assertTrue(pick.isFinishing());
        shadowOf(host).receiveResult(toPick, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
    }

    private static String shown(Activity a, int id) {
        TextView v = a.findViewById(id);
        assertTrue(v.isShown() && v.getHeight() > 0);
        return v.getText().toString();
    }

    /** Publish; the feed refreshes with the post. */
    private static RecyclerView publish(MainActivityV3 main, AddFriendCircleActivity add) throws Exception {
        add.findViewById(R.id.publish_btn).performClick();
        await(add::isFinishing);
        shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        idle();
        return tab(main).binding.recyclerView;
    }

    /** The add button, the text and maybe a photo from the gallery, then publish; the list refreshes. */
    private static void publish(MainActivityV3 main, String content, boolean withPhoto) throws Exception {
        AddFriendCircleActivity add = openAdd(main);
        ((EditText) add.findViewById(R.id.feed_content_et)).setText(content);
        if (withPhoto) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
            RecyclerView photos = add.findViewById(R.id.photo_rv);
            assertTrue(photos.getChildAt(0).isShown() && photos.getChildAt(0).getHeight() > 0);
            photos.getChildAt(0).performClick();
            Intent gallery = shadowOf(add).getNextStartedActivity();
            File png = new File(add.getCacheDir(), "beach.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            await(() -> photos.getAdapter().getItemCount() == 2);
        }
        publish(main, add);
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
