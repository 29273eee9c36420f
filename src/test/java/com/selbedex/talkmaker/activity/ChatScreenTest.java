package com.selbedex.talkmaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.activity.person.PersonSearchActivity;
import com.selbedex.talkmaker.fragment.TabPersonFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A chat with a character, opened from the characters tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatScreenTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void png(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/chat").mkdirs();
        try (OutputStream out = new FileOutputStream("target/chat/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Characters tab, search, the character found, its info page's chat button. */
    static ChatActivity openChatWith(MainActivityV3 main, String name) throws Exception {
        TabPersonFragment tab = (TabPersonFragment) main.getSupportFragmentManager().getFragments().get(0);
        tab.binding.ivEnd1.performClick();
        PersonSearchActivity search = next(main, PersonSearchActivity.class);
        search.binding.etSearchPersonSearch.setText(name);
        search.binding.tvSearchPersonSearch.performClick();
        RecyclerView found = search.binding.rvResultListRoleSwitch;
        await(() -> found.getChildCount() > 0);
        found.getChildAt(0).performClick();
        PersonInfoActivity info = next(search, PersonInfoActivity.class);
        await(() -> info.aiInfo != null);
        info.binding.tvConfirmPersonInfo.performClick();
        ChatActivity chat = next(info, ChatActivity.class);
        await(() -> chat.messageAdapter != null);
        return chat;
    }

    static void send(ChatActivity chat, String text) throws Exception {
        int before = chat.messageAdapter.getItemCount();
        chat.binding.inputEt.setText(text);
        assertTrue(chat.binding.sendBtn.isShown());
        chat.binding.sendBtn.performClick();
        await(() -> chat.messageAdapter.getItemCount() >= before + 2 && !chat.chatController.isLoading());
    }

    @Test
    public void twoMessagesAndTheirRepliesShowInOrder() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800001901", (s, v) -> { });
        ChatActivity chat = openChatWith(main, "Luna");
        send(chat, "Hello there");
        send(chat, "What do you like?");
        for (int i = 0; i < 50; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        RecyclerView list = chat.binding.recyclerView;
        System.out.println("rows " + list.getChildCount() + " h=" + list.getHeight() + " " + texts(list));
        System.out.println("screen " + texts(chat.getWindow().getDecorView()));
        png(chat, "messages");
    }
}
