package com.selbedex.talkmaker.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemMessageResp;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StubServer;
import unnamed.AppConfig;
import unnamed.DbManager;
import unnamed.GsonProvider;

/** A one-to-one chat with an AI character: sent to the server, kept with the reply, read back. */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {

    @Before
    public void signIn() throws Exception {
        StartFlowTest.pointAppAtStandIn();
        call("account/sendSms", "{\"phone\":\"13800000021\"}");
        JsonObject login = call("account/register", "{\"phone\":\"13800000021\",\"smsCode\":\"" + StubServer.smsCode("13800000021") + "\"}");
        AppConfig.getInstance().setUserTicket(login.get("ticket").getAsString());
        AppConfig.getInstance().setUserId(login.get("uid").getAsString());
        HttpConfig.setTicket(login.get("ticket").getAsString());
        DbManager.getInstance().init();
    }

    @After
    public void stop() {
        StartFlowTest.stopAsAProcessEnd();
    }

    private static JsonObject call(String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/" + path))
                .header("UserTicket", HttpConfig.ticket == null ? "" : HttpConfig.ticket);
        b = json == null ? b.GET() : b.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    private static List<ItemMessage> stored(String sessionId) throws InterruptedException {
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
        while (got.get() == null) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return got.get().messages;
    }

    @Test
    public void messageAndReplyAreKeptInOrderAndAnEmptyOneIsNotSent() throws Exception {
        HttpAiInfoBean luna = GsonProvider.getGson().fromJson(call("talkmaker/ai/info?chatId=10000", null), HttpAiInfoBean.class);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatActivity.startWithUser(host, luna);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        String sessionId = luna.chatId;
        int before = stored(sessionId).size();

        chat.binding.inputEt.setText("   ".trim());
        chat.sendText();
        assertEquals(before, stored(sessionId).size());

        chat.binding.inputEt.setText("Hello Luna");
        chat.sendText();
        long end = System.currentTimeMillis() + 10_000;
        while (stored(sessionId).size() < before + 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        List<ItemMessage> messages = stored(sessionId);
        assertTrue("message and reply stored", messages.size() >= before + 2);
        ItemMessage mine = messages.get(before);
        ItemMessage reply = messages.get(before + 1);
        assertEquals("Hello Luna", GsonProvider.getGson().fromJson(mine.msgBody, MsgBodyText.class).text);
        assertEquals(sessionId, reply.senderUid);
        assertNotNull(reply.msgBody);
    }
}
