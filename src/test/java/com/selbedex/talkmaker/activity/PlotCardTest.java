package com.selbedex.talkmaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.activity.person.PersonSearchActivity;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemMessageResp;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.fragment.PlotPreviewFragment;
import com.selbedex.talkmaker.fragment.TabPersonFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.DbManager;
import unnamed.GsonProvider;

/** A character's plot cards: one picked starts a chat with its lines, even with a character never chatted with. */
@RunWith(RobolectricTestRunner.class)
public class PlotCardTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void aPlotCardStartsAChatWithACharacterNeverChattedWith() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000211", (s, v) -> { });
        PersonInfoActivity info = personInfo(main, "Mira");
        assertNull(DbManager.getInstance().getSession(info.chatId));

        await(() -> info.binding.tvAllDrama.isShown());
        info.binding.tvAllDrama.performClick();
        PlotCardActivity plots = next(info);
        RecyclerView cards = plots.binding.recyclerView;
        await(() -> cards.getChildCount() == 2 && cards.getHeight() > 0);
        cards.getChildAt(1).performClick();
        idle();
        PlotPreviewFragment preview = (PlotPreviewFragment) plots.getSupportFragmentManager().findFragmentByTag(PlotPreviewFragment.TAG);
        RecyclerView lines = preview.getView().findViewById(R.id.rvChatList);
        await(() -> lines.getChildCount() == 2);
        preview.getView().findViewById(R.id.tvStartPlot).performClick();

        AtomicReference<Intent> toChat = new AtomicReference<>();
        await(() -> toChat.updateAndGet(i -> i != null ? i : shadowOf(plots).getNextStartedActivity()) != null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toChat.get()).setup().get();
        idle();
        assertFalse("the chat stays open", chat.isFinishing());
        assertEquals(info.chatId, chat.session.sessionId);
        List<String> texts = texts(info.chatId);
        assertEquals(List.of("The train halts. The sign reads nothing.", "We should not get off here. Or should we?"), texts.subList(0, 2));
    }

    // ---- the way there, shared by the drama and story card tests

    /** The characters tab's search, a character found by name, and its info page. */
    static PersonInfoActivity personInfo(MainActivityV3 main, String name) throws Exception {
        TabPersonFragment tab = (TabPersonFragment) main.getSupportFragmentManager().getFragments().get(0);
        tab.binding.ivEnd1.performClick();
        PersonSearchActivity search = next(main);
        search.binding.etSearchPersonSearch.setText(name);
        search.binding.tvSearchPersonSearch.performClick();
        await(() -> search.binding.rvResultListRoleSwitch.getChildCount() == 1);
        search.binding.rvResultListRoleSwitch.getChildAt(0).performClick();
        PersonInfoActivity info = next(search);
        await(() -> info.aiInfo != null);
        return info;
    }

    /** The texts of a chat's stored messages, oldest first. */
    static List<String> texts(String sessionId) {
        AtomicReference<ItemMessageResp> got = new AtomicReference<>();
        DbManager.getInstance().getLatestMessages(sessionId, new DbManager.ResultCallback<ItemMessageResp>() {
            @Override
            public void onSuccess(ItemMessageResp result) {
                got.set(result);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        try {
            await(() -> got.get() != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        List<String> out = new ArrayList<>();
        for (ItemMessage m : got.get().messages) {
            out.add(GsonProvider.getGson().fromJson(m.msgBody, MsgBodyText.class).text);
        }
        return out;
    }

    /** The screen as drawn, saved under target/screens/ to be looked at once. */
    static void png(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The activity that the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
