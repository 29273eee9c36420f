package com.selbedex.talkmaker.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbedex.sdk.http.HttpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import server.StubServer;
import unnamed.ApiClient;
import unnamed.ApiUrls;
import unnamed.AppConfig2;
import unnamed.HttpCallback;

/** A drama's script lines, parsed from the server stand-in as DramaSelectAIActivity asks for them. */
@RunWith(RobolectricTestRunner.class)
public class DramaChatListParseTest {
    private String ticket;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        AppConfig2.customBaseUrlEnabled = true;
        ApiUrls.setUrlProvider(StubServer::url);
        call("account/sendSms", "{\"areaCode\":\"86\",\"phone\":\"13800000002\"}");
        JsonObject login = call("account/register", "{\"phone\":\"13800000002\",\"smsCode\":\""
                + StubServer.smsCode("13800000002") + "\",\"type\":1}");
        ticket = login.getAsJsonObject("data").get("ticket").getAsString();
        HttpConfig.setTicket(ticket);
    }

    @After
    public void stop() {
        StubServer.stop();
        HttpConfig.setTicket("");
    }

    private JsonObject call(String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/" + path));
        if (ticket != null) b.header("UserTicket", ticket);
        b = json == null ? b.GET() : b.POST(HttpRequest.BodyPublishers.ofString(json)).header("Content-Type", "application/json");
        String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void startDramaGivesTheScriptLinesInOrder() throws Exception {
        String chatId = call("talkmaker/ai/list?tab=1", null).getAsJsonObject("data").getAsJsonArray("aiList")
                .get(0).getAsJsonObject().get("chatId").getAsString();
        long dramaId = call("talkmaker/dramaList?chatId=" + chatId, null).getAsJsonObject("data")
                .getAsJsonArray("dramaList").get(0).getAsJsonObject().get("dramaId").getAsLong();

        AtomicReference<HttpStartDramaBean> got = new AtomicReference<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatId", chatId);
        map.put("dramaId", dramaId);
        map.put("useMemory", false);
        ApiClient.getInstance().getWithParams(HttpStartDramaBean.class, "talkmaker/drama/startDrama", map,
                new HttpCallback<HttpStartDramaBean>() {
                    @Override
                    public void onSuccess(int code, String msg, HttpStartDramaBean data, String logId) {
                        got.set(data);
                    }

                    @Override
                    public void onFailure(int code, String msg, HttpStartDramaBean data, String logId) {
                        throw new AssertionError("failure " + code + " " + msg);
                    }

                    @Override
                    public void onError(Throwable error) {
                        throw new AssertionError(error);
                    }
                });
        long end = System.currentTimeMillis() + 10_000;
        while (got.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        HttpStartDramaBean bean = got.get();
        assertEquals(3, bean.dramaChatList.size());
        assertEquals(3, bean.dramaChatList.get(0).getType());
        assertEquals("A rainy afternoon at the café.", bean.dramaChatList.get(0).getContent());
        assertEquals(1, bean.dramaChatList.get(1).getType());
        assertEquals(2, bean.dramaChatList.get(2).getType());
        assertEquals("Oh! Thank you.", bean.dramaChatList.get(2).getContent());
        assertFalse(bean.dramaChatList.get(1).getMessageId().isEmpty());
    }
}
