package com.selbedex.talkmaker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.AIEventEditActivity;
import com.selbedex.talkmaker.fragment.person.PersonEventListFragment;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;
import unnamed.ApiUrls;
import unnamed.AppConfig2;
import unnamed.AppHolder;

/** First-commit list screens hosted in an activity, loading from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String ticket;
    private AppCompatActivity host;

    @Before
    public void signIn() throws Exception {
        AppHolder.setContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StubServer.start(0);
        AppConfig2.customBaseUrlEnabled = true;
        ApiUrls.setUrlProvider(StubServer::url);
        call("account/sendSms", "{\"phone\":\"13800000021\"}");
        ticket = call("account/register", "{\"phone\":\"13800000021\",\"smsCode\":\"" + StubServer.smsCode("13800000021") + "\"}")
                .get("ticket").getAsString();
        HttpConfig.setTicket(ticket);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
    }

    @After
    public void stop() {
        HttpConfig.setTicket("");
        StubServer.stop();
    }

    private JsonObject call(String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/" + path));
        if (ticket != null) b.header("UserTicket", ticket);
        b = json == null ? b.GET() : b.POST(HttpRequest.BodyPublishers.ofString(json)).header("Content-Type", "application/json");
        JsonObject res = JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        assertEquals(res.toString(), 0, res.get("code").getAsInt());
        return res.get("data").isJsonObject() ? res.getAsJsonObject("data") : new JsonObject();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Advances the main clock too, for the refresh control's delayed start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private void show(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void eventListLoadsFromTheServerAndATapOpensTheEditor() throws Exception {
        String chatId = call("talkmaker/ai/list?tab=1&count=1", null).getAsJsonArray("aiList")
                .get(0).getAsJsonObject().get("chatId").getAsString();
        call("talkmaker/ai/event/createOrUpdate", "{\"chatId\":\"" + chatId + "\",\"content\":\"Found a comet\"}");
        long eventId = call("talkmaker/ai/event/createOrUpdate", "{\"chatId\":\"" + chatId + "\",\"content\":\"Lost the map\",\"needRecommend\":true}")
                .get("eventId").getAsLong();

        PersonEventListFragment fragment = PersonEventListFragment.newInstance(chatId, false);
        show(fragment);
        RecyclerView list = fragment.binding.recyclerView;
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // Newest first, as the server lists them.
        assertEquals("Lost the map", ((TextView) list.getChildAt(0).findViewById(R.id.tvEventContent)).getText().toString());

        list.getChildAt(0).performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(AIEventEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(chatId, edit.getStringExtra("chatId"));
        assertEquals(eventId, edit.getLongExtra("eventId", 0));
        assertEquals("Lost the map", edit.getStringExtra("content"));
        assertTrue(edit.getBooleanExtra("needRecommend", false));
    }
}
