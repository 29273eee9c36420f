package com.selbedex.talkmaker.fragment.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.BuyCoinActivity;
import com.selbedex.talkmaker.activity.ChatScreenTest;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.space.SpaceManagerActivity;
import com.selbedex.talkmaker.adapter.SpaceFeedAdapter;
import com.selbedex.talkmaker.fragment.TabPersonFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import server.StubServer;

/** A character's space on the characters tab: its feed by day, a locked entry unlocked for coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RelationSpaceTest {
    static final String PHONE = "13800002304";

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void spaceFeedShowsEntriesAndUnlocksOneOnceCoinsAreThere() throws Exception {
        // earlier, elsewhere: the user made a character and moved it into their space
        call("account/sendSms", "{\"phone\":\"" + PHONE + "\"}", "");
        String ticket = call("account/register", "{\"phone\":\"" + PHONE + "\",\"smsCode\":\"" + StubServer.smsCode(PHONE) + "\"}", "").get("ticket").getAsString();
        String chatId = call("talkmaker/ai/createOrUpdate", "{\"username\":\"Nova\",\"intro\":\"A pilot.\",\"gender\":1}", ticket).get("chatId").getAsString();
        call("talkmaker/relation/space/invite", "{\"action\":1,\"chatId\":\"" + chatId + "\"}", ticket);

        MainActivityV3 main = StartFlowTest.walkToMain(PHONE, (s, v) -> { });
        TabPersonFragment characters = (TabPersonFragment) main.getSupportFragmentManager().getFragments().get(0);
        List<View> titles = new ArrayList<>();
        titlesIn(characters.binding.tabsIndicator, titles);
        assertEquals(2, titles.size());
        assertEquals("Nova's space", characters.tabs.get(1).name);
        titles.get(1).performClick();
        idle();
        PersonSpaceFragment space = null;
        for (Fragment f : characters.getChildFragmentManager().getFragments()) {
            if (f instanceof PersonSpaceFragment && f.isResumed()) space = (PersonSpaceFragment) f;
        }
        RecyclerView feed = space.binding.recyclerView;
        // the day's header, the locked diary, the open moving-in note
        awaitTrue(() -> feed.getChildCount() == 3);
        SpaceFeedAdapter.T1Holder diary = (SpaceFeedAdapter.T1Holder) feed.findViewHolderForAdapterPosition(1);
        SpaceFeedAdapter.T1Holder movedIn = (SpaceFeedAdapter.T1Holder) feed.findViewHolderForAdapterPosition(2);
        assertEquals("Diary", diary.binding.title.getText().toString());
        assertTrue(diary.binding.unlockCard.isShown());
        assertTrue(movedIn.binding.content.isShown());
        assertTrue(movedIn.binding.content.getText().length() > 0);

        // no coins yet: the coin shop opens
        diary.binding.unlockCard.performClick();
        Intent shop = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(BuyCoinActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(diary.binding.unlockCard.isShown());

        // after the daily sign-in's coins, the entry opens
        call("talkmaker/sign", "{}", ticket);
        diary.binding.unlockCard.performClick();
        awaitTrue(() -> ((SpaceFeedAdapter.T1Holder) feed.findViewHolderForAdapterPosition(1)).binding.content.isShown());
        SpaceFeedAdapter.T1Holder opened = (SpaceFeedAdapter.T1Holder) feed.findViewHolderForAdapterPosition(1);
        assertTrue(opened.binding.content.getText().length() > 0);
        assertTrue(!opened.binding.unlockCard.isShown());
        View root = main.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/space.png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void membersLastRowAfterARemovalCannotMoveDown() throws Exception {
        // earlier, elsewhere: three characters moved into the user's space
        String phone = "13800004001";
        call("account/sendSms", "{\"phone\":\"" + phone + "\"}", "");
        String ticket = call("account/register", "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + StubServer.smsCode(phone) + "\"}", "").get("ticket").getAsString();
        for (String name : new String[]{"Ana", "Bo", "Cy"}) {
            String chatId = call("talkmaker/ai/createOrUpdate", "{\"username\":\"" + name + "\",\"intro\":\"A pilot.\",\"gender\":1}", ticket).get("chatId").getAsString();
            call("talkmaker/relation/space/invite", "{\"action\":1,\"chatId\":\"" + chatId + "\"}", ticket);
        }

        MainActivityV3 main = StartFlowTest.walkToMain(phone, (s, v) -> { });
        TabPersonFragment characters = (TabPersonFragment) main.getSupportFragmentManager().getFragments().get(0);
        List<View> titles = new ArrayList<>();
        titlesIn(characters.binding.tabsIndicator, titles);
        titles.get(1).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // a tap, not a double tap
        characters.binding.ivEnd0.performClick();
        SpaceManagerActivity manager = ChatScreenTest.next(main, SpaceManagerActivity.class);
        RecyclerView members = manager.findViewById(R.id.rvPersonList);
        awaitTrue(() -> members.getChildCount() == 3);

        // the last member removed through its menu
        ((SpaceFragment.SpacePersonAdapter.SpacePersonViewHolder) members.findViewHolderForAdapterPosition(2)).binding.menu.performClick();
        ChatScreenTest.settle();
        ChatScreenTest.clickText(ChatScreenTest.dialog(manager), manager.getString(R.string.chat_43));
        ChatScreenTest.settle();
        assertEquals(2, members.getChildCount());

        // a finger on the down arrow of the row that is now last
        View down = ((SpaceFragment.SpacePersonAdapter.SpacePersonViewHolder) members.findViewHolderForAdapterPosition(1)).binding.down;
        down.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        down.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        ChatScreenTest.settle();
        assertEquals(List.of("Ana", "Bo"), List.of(ChatScreenTest.texts(members.getChildAt(0)).get(0), ChatScreenTest.texts(members.getChildAt(1)).get(0)));
    }

    private static JsonObject call(String path, String json, String ticket) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/" + path))
                .header("UserTicket", ticket).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    /** The tab strip's titles, in order. */
    private static void titlesIn(View view, List<View> titles) {
        if (view instanceof ClipPagerTitleView) titles.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titlesIn(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    /** The main looper runs as the clock goes: the refresh layout starts its first load after a delay. */
    private static void idle() {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
    }

    private static <T> T await(java.util.function.Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T t;
        while ((t = value.get()) == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertNotNull("not on screen in time", t);
        return t;
    }

    private static void awaitTrue(BooleanSupplier done) throws InterruptedException {
        await(() -> done.getAsBoolean() ? true : null);
    }
}
