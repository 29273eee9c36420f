package com.selbedex.talkmaker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.youth.banner.Banner;

import com.google.gson.JsonParser;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.IntimateActivity;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.person.AIEventEditActivity;
import com.selbedex.talkmaker.activity.person.AIEventListActivity;
import com.selbedex.talkmaker.activity.person.GiftWallListActivity;
import com.selbedex.talkmaker.activity.person.MemoryItemEditActivity;
import com.selbedex.talkmaker.activity.person.MemoryLibraryActivity;
import com.selbedex.talkmaker.activity.person.PersonCreateActivity;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.activity.person.PersonSearchActivity;
import com.selbedex.talkmaker.fragment.person.PersonEventListFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The characters tab: the catalogue and the user's own, search, a character's info page, the intimacy rank. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharactersTest {

    @Before
    public void pointAtStandIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void tabShowsCatalogueWithAvatarAndIntroThenTheTwoTheUserCreated() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000171", (s, v) -> { });
        TabPersonFragment tab = (TabPersonFragment) main.getSupportFragmentManager().getFragments().get(0);
        PersonListFragment list = personList(tab);
        RecyclerView rv = list.binding.recyclerView;
        await(() -> rows(rv, R.id.tv_user_name).size() == 3);
        assertEquals(List.of("Luna", "Kai", "Mira"), rows(rv, R.id.tv_user_name));
        assertTrue(rows(rv, R.id.tv_user_intro).get(0).startsWith("A night-shift astronomer"));
        View avatar = null;
        for (int i = 0; avatar == null; i++) avatar = rv.getChildAt(i).findViewById(R.id.ic_avator);
        assertTrue(avatar.isShown() && avatar.getHeight() > 0);
        View bannerImage = rv.getChildAt(0).findViewById(R.id.imageview);
        assertTrue(bannerImage.isShown() && bannerImage.getHeight() > 0);
        snap(main, "characters-tab");
        int listed = list.adapter.getItemCount();

        for (String name : new String[]{"Nova", "Orion"}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            tab.binding.ivEnd0.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(PersonCreateActivity.class.getName(), intent.getComponent().getClassName());
            PersonCreateActivity create = Robolectric.buildActivity(PersonCreateActivity.class, intent).setup().get();
            create.binding.etPersonIntro.setText(name + " keeps the lighthouse.");
            create.binding.etContentPrologue.setText("Hello from " + name);
            create.binding.finish.performClick();
            await(() -> "请输入角色昵称".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(create.isFinishing());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            create.binding.etNickname.setText(name);
            create.binding.finish.performClick();
            await(create::isFinishing);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }

        // Back on the tab, a pull refreshes the list.
        list.binding.refreshLayout.autoRefresh();
        await(() -> list.adapter.getItemCount() == listed + 2);
        rv.scrollToPosition(listed + 1);
        await(() -> rows(rv, R.id.tv_user_name).contains("Orion"));
        assertTrue(rows(rv, R.id.tv_user_name).contains("Nova"));
    }

    @Test
    public void searchFindsEachNameAndSaysNothingFoundOnlyWhenNothingMatches() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000172", (s, v) -> { });
        PersonSearchActivity search = openSearch(main);
        assertFalse(search.binding.feedRoot.tvDesc.isShown());

        for (String name : new String[]{"Luna", "Kai"}) {
            search.binding.etSearchPersonSearch.setText(name);
            search.binding.tvSearchPersonSearch.performClick();
            await(() -> rows(search.binding.rvResultListRoleSwitch, R.id.tv_user_name).equals(List.of(name)));
            assertFalse(search.binding.feedRoot.tvDesc.isShown());
        }
        snap(search, "search-found");

        search.binding.etSearchPersonSearch.setText("nobody like this");
        search.binding.tvSearchPersonSearch.performClick();
        await(() -> search.binding.feedRoot.tvDesc.isShown());
        assertEquals(search.getString(R.string.person_search_empty), search.binding.feedRoot.tvDesc.getText().toString());
        assertFalse(search.binding.rvResultListRoleSwitch.isShown());
    }

    @Test
    public void infoPageShowsEventsMemoriesAndGiftsAndTheIntimacyRankShowsRows() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000173", (s, v) -> { });
        // What the user did elsewhere: wrote an event and a memory for Luna and gave her a rose.
        call("talkmaker/ai/event/createOrUpdate", "{\"chatId\":\"10000\",\"content\":\"Found a comet\"}");
        call("talkmaker/memory/createOrUpdate", "{\"uniqueId\":\"10000\",\"label\":\"tea\",\"content\":\"Likes green tea\"}");
        call("talkmaker/sign", "{}");
        call("talkmaker/ai/sendGift", "{\"toUid\":\"10000\",\"giftId\":\"1\",\"count\":1}");

        PersonInfoActivity info = openLuna(main);
        assertEquals("Luna", info.binding.tvUserNamePersonInfo.getText().toString());
        assertShownWithRows(info.binding.rvEvent, 1);
        assertShownWithRows(info.binding.rvGiftWallPersonInfo, 1);
        assertTrue(info.binding.fblLabelMemoryPersonInfo.isShown());
        assertEquals(2, info.binding.fblLabelMemoryPersonInfo.getChildCount());
        // Each section's heading and the "all" word the user taps show.
        assertLabelled(info.binding.tvTitleSettingPersonInfo, info.binding.tvAllSettingPersonInfo, info.binding.tvTitleMemoryPersonInfo,
                info.binding.tvAllMemoryPersonInfo, info.binding.tvTitleGiftWallPersonInfo, info.binding.tvAllGiftWallPersonInfo);
        snap(info, "person-info");

        info.binding.tvAllGiftWallPersonInfo.performClick();
        GiftWallListActivity wall = Robolectric.buildActivity(GiftWallListActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView gifts = wall.findViewById(R.id.rvGiftWall);
        await(() -> gifts.getChildCount() == 1);
        assertTrue(texts(wall.getWindow().getDecorView()).contains(wall.getString(R.string.get_count, 1)));

        info.binding.tvTitleEventAll.performClick();
        AIEventListActivity events = Robolectric.buildActivity(AIEventListActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        await(() -> events.findViewById(R.id.tvEventTime) != null);
        TextView time = events.findViewById(R.id.tvEventTime);
        assertTrue(time.isShown());
        assertFalse(time.getText().toString(), time.getText().toString().isEmpty() || time.getText().toString().contains("1970"));
        // No recommendation page is passed, so no tab leads to one.
        assertFalse(events.findViewById(R.id.rank1Text).isShown());
        snap(events, "event-list");

        // The tab's banner leads to the intimacy rank.
        TabPersonFragment tab = (TabPersonFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = personList(tab).binding.recyclerView;
        await(() -> rv.getChildCount() > 0 && find(rv.getChildAt(0), ViewPager2.class) != null
                && find(rv.getChildAt(0), RecyclerView.class).getChildCount() > 0);
        Banner<?, ?> banner = find(rv.getChildAt(0), Banner.class);
        banner.stop();
        banner.setCurrentItem(1, false); // the first banner (with looping, page 1)
        shadowOf(Looper.getMainLooper()).idle();
        find(rv.getChildAt(0), RecyclerView.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toRank = shadowOf(main).getNextStartedActivity();
        assertEquals(IntimateActivity.class.getName(), toRank.getComponent().getClassName());
        IntimateActivity rank = Robolectric.buildActivity(IntimateActivity.class, toRank).setup().get();
        for (int page = 0; page < 2; page++) {
            (page == 0 ? rank.binding.rank0 : rank.binding.rank1).performClick();
            String tag = "f" + page;
            await(() -> rank.getSupportFragmentManager().findFragmentByTag(tag) != null);
            Fragment ranks = rank.getSupportFragmentManager().findFragmentByTag(tag);
            await(() -> {
                ListView rows = ranks.getView() == null ? null : find(ranks.getView(), ListView.class);
                return rows != null && rows.isShown() && rows.getHeight() > 0 && rows.getChildCount() > 0;
            });
            snap(rank, "intimacy-rank-" + page);
        }
    }

    @Test
    public void eventsAndMemoriesAreAddedFromTheInfoPagesLists() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800000174", (s, v) -> { });
        call("talkmaker/ai/event/createOrUpdate", "{\"chatId\":\"10000\",\"content\":\"Found a comet\"}");
        call("talkmaker/ai/event/createOrUpdate", "{\"chatId\":\"10000\",\"content\":\"Lost the map\",\"needRecommend\":true}");
        PersonInfoActivity info = openLuna(main);
        assertFalse(info.binding.rvGiftWallPersonInfo.isShown());
        assertLabelled(info.binding.tvGiftWallEmptyPersonInfo);

        info.binding.tvTitleEventAll.performClick();
        AIEventListActivity events = Robolectric.buildActivity(AIEventListActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        await(() -> events.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PersonEventListFragment));
        RecyclerView rows = ((PersonEventListFragment) events.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonEventListFragment).findFirst().get()).binding.recyclerView;
        await(() -> rows(rows, R.id.tvEventContent).size() == 2);
        // Newest first; a tap opens the editor on that event.
        assertEquals(List.of("Lost the map", "Found a comet"), rows(rows, R.id.tvEventContent));
        rows.getChildAt(0).performClick();
        Intent edit = shadowOf(events).getNextStartedActivity();
        assertEquals("Lost the map", edit.getStringExtra("content"));
        assertTrue(edit.getBooleanExtra("needRecommend", false));

        events.findViewById(R.id.addTagText).performClick();
        Intent toAdd = shadowOf(events).getNextStartedActivity();
        AIEventEditActivity add = Robolectric.buildActivity(AIEventEditActivity.class, toAdd).setup().get();
        ((TextView) add.findViewById(R.id.etEventContentEdit)).setText("Met a fox");
        add.findViewById(R.id.tvSave).performClick();
        await(add::isFinishing);
        shadowOf(events).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        await(() -> rows(rows, R.id.tvEventContent).size() == 3);
        assertEquals("Met a fox", rows(rows, R.id.tvEventContent).get(0));

        info.binding.tvAllMemoryPersonInfo.performClick();
        MemoryLibraryActivity library = Robolectric.buildActivity(MemoryLibraryActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        library.findViewById(R.id.tvAddTag).performClick();
        Intent toMemory = shadowOf(library).getNextStartedActivity();
        MemoryItemEditActivity memory = Robolectric.buildActivity(MemoryItemEditActivity.class, toMemory).setup().get();
        memory.binding.etTagMemorySetting.setText("pet");
        memory.binding.etContentMemorySetting.setText("Has a cat named Tofu");
        memory.binding.tvSave.performClick();
        await(memory::isFinishing);
        shadowOf(library).receiveResult(toMemory, shadowOf(memory).getResultCode(), null);
        await(() -> texts(library.getWindow().getDecorView()).contains("pet"));
    }

    private static PersonInfoActivity openLuna(MainActivityV3 main) throws InterruptedException {
        PersonSearchActivity search = openSearch(main);
        search.binding.etSearchPersonSearch.setText("Luna");
        search.binding.tvSearchPersonSearch.performClick();
        RecyclerView results = search.binding.rvResultListRoleSwitch;
        await(() -> results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        await(() -> info.aiInfo != null);
        return info;
    }

    /** The shown texts under a view. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static PersonSearchActivity openSearch(MainActivityV3 main) {
        TabPersonFragment tab = (TabPersonFragment) main.getSupportFragmentManager().getFragments().get(0);
        tab.binding.ivEnd1.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonSearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PersonSearchActivity.class, intent).setup().get();
    }

    private static PersonListFragment personList(TabPersonFragment tab) throws InterruptedException {
        await(() -> tab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PersonListFragment));
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof PersonListFragment) return (PersonListFragment) f;
        }
        throw new AssertionError();
    }

    private static void assertLabelled(TextView... views) {
        for (TextView v : views) assertTrue(v.getResources().getResourceEntryName(v.getId()), v.isShown() && v.getWidth() > 0 && v.length() > 0);
    }

    private static void assertShownWithRows(RecyclerView rv, int rows) {
        assertTrue(rv.isShown());
        assertEquals(rows, rv.getChildCount());
        assertTrue(rv.getHeight() > 0 && rv.getChildAt(0).getHeight() > 0);
    }

    /** The text of each shown row's view of that id, top to bottom. */
    private static List<String> rows(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null && t.isShown() && t.getHeight() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void call(String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/" + path))
                .header("UserTicket", HttpConfig.ticket).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        assertEquals(body, 0, JsonParser.parseString(body).getAsJsonObject().get("code").getAsInt());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void snap(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/characters");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
