package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selbedex.sdk.http.HttpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ApiClient;
import unnamed.ApiUrls;
import unnamed.AppConfig2;
import unnamed.CallbackListener;
import unnamed.HttpCallback;
import unnamed.SessionManager;

/** The server stand-in through the app's own client, pointed at it by the app's base-URL setting. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {
    private String ticket;
    private int lastStatus;
    private final AtomicReference<JsonObject> answer = new AtomicReference<>();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        AppConfig2.customBaseUrlEnabled = true;
        ApiUrls.setUrlProvider(StubServer::url);
        SessionManager.getInstance().setListener(new CallbackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onMessage(String url) {
                lastStatus = 401;
                answer.set(envelope(401, "unauthorized", null));
            }
        });
    }

    @After
    public void stop() {
        StubServer.stop();
        HttpConfig.setTicket("");
        SessionManager.getInstance().setListener(null);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    /** The reply's envelope as ApiClient hands it on ({code, msg, data}); an HTTP 401 goes to the session manager. */
    private JsonObject call(String path, String json) throws Exception {
        HttpConfig.setTicket(ticket == null ? "" : ticket);
        answer.set(null);
        lastStatus = 200;
        HttpCallback<JsonElement> callback = new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, String msg, JsonElement data, String logId) {
                answer.set(envelope(code, msg, data));
            }

            @Override
            public void onFailure(int code, String msg, JsonElement data, String logId) {
                answer.set(envelope(code, msg, data));
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        };
        if (json == null) {
            ApiClient.getJsonInstance().get(JsonElement.class, path, callback);
        } else {
            ApiClient.getJsonInstance().postJson(JsonElement.class, path, json, callback);
        }
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertNotNull("no answer to " + path, answer.get());
        return answer.get();
    }

    private void signIn() throws Exception {
        signIn("13800000001");
    }

    private void signIn(String phone) throws Exception {
        ticket = null;
        assertEquals(0, call("account/sendSms", "{\"areaCode\":\"86\",\"phone\":\"" + phone + "\"}").get("code").getAsInt());
        String code = StubServer.smsCode(phone);
        JsonObject wrong = call("account/register", "{\"phone\":\"" + phone + "\",\"smsCode\":\"x" + code + "\",\"type\":1}");
        assertNotEquals(0, wrong.get("code").getAsInt());
        JsonObject ok = call("account/register", "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + code + "\",\"type\":1}");
        assertEquals(0, ok.get("code").getAsInt());
        ticket = ok.getAsJsonObject("data").get("ticket").getAsString();
        assertNotNull(ok.getAsJsonObject("data").get("uid"));
    }

    @Test
    public void signInWithSmsCodeAndRefuseCallsWithoutTicket() throws Exception {
        JsonObject refused = call("talkmaker/ai/list?tab=2", null);
        assertEquals(401, refused.get("code").getAsInt());
        assertEquals(401, lastStatus);
        signIn();
        assertEquals(0, call("talkmaker/ai/list?tab=2", null).get("code").getAsInt());
    }

    @Test
    public void characterIsCreatedListedAndDeleted() throws Exception {
        signIn();
        JsonObject made = call("talkmaker/ai/createOrUpdate", "{\"username\":\"Ivy\",\"intro\":\"A gardener.\",\"gender\":1,\"type\":1,\"public\":false}");
        String chatId = made.getAsJsonObject("data").get("chatId").getAsString();
        JsonArray mine = call("talkmaker/ai/list?count=20&offset=0&tab=2", null).getAsJsonObject("data").getAsJsonArray("aiList");
        assertEquals(1, mine.size());
        assertEquals("Ivy", mine.get(0).getAsJsonObject().get("username").getAsString());
        assertEquals(0, call("talkmaker/ai/delete", "{\"chatId\":\"" + chatId + "\"}").get("code").getAsInt());
        assertEquals(0, call("talkmaker/ai/list?count=20&offset=0&tab=2", null).getAsJsonObject("data").getAsJsonArray("aiList").size());
        assertNotEquals(0, call("talkmaker/ai/info?chatId=" + chatId, null).get("code").getAsInt());
    }

    @Test
    public void messageIsAnsweredFromItsTextAndListed() throws Exception {
        signIn();
        String chatId = call("talkmaker/ai/createOrUpdate", "{\"username\":\"Ivy\",\"intro\":\"A gardener who talks to roses.\"}")
                .getAsJsonObject("data").get("chatId").getAsString();
        JsonObject reply = call("talkmaker/ai/completion", "{\"chatId\":\"" + chatId + "\",\"content\":\"Do roses like rain?\",\"repeat\":false}")
                .getAsJsonObject("data");
        String text = reply.get("content").getAsString();
        assertTrue(text, text.contains("Do roses like rain?") && text.contains("Ivy") && text.contains("gardener"));
        JsonArray listed = call("talkmaker/ai/message/list?chatId=" + chatId + "&count=20&offset=0", null)
                .getAsJsonObject("data").getAsJsonArray("messageList");
        assertEquals(2, listed.size());
        assertEquals("Do roses like rain?", listed.get(0).getAsJsonObject().get("text").getAsString());
        assertEquals(reply.get("messageId").getAsString(), listed.get(1).getAsJsonObject().get("messageId").getAsString());
    }

    private JsonObject data(String path, String json) throws Exception {
        JsonObject res = call(path, json);
        assertEquals(res.toString(), 0, res.get("code").getAsInt());
        return res.get("data").isJsonObject() ? res.getAsJsonObject("data") : null;
    }

    @Test
    public void recordsAndCardsAreKeptForTheirOwnUserOnly() throws Exception {
        signIn("13800000002");
        String other = ticket;
        signIn();
        data("fm/createRecord", "{\"uuid\":\"u1\",\"content\":\"first lap\"}");
        data("fm/createRecord", "{\"uuid\":\"u2\",\"content\":\"second lap\"}");
        data("fm/deleteRecord", "{\"uuid\":\"u1\"}");
        JsonArray laps = call("fm/recordList", null).getAsJsonArray("data");
        assertEquals(1, laps.size());
        assertEquals("second lap", laps.get(0).getAsJsonObject().get("content").getAsString());
        String recordId = data("fm/calendar/createOrUpdate", "{\"recordId\":0,\"type\":2,\"year\":2024,\"month\":5,\"day\":3,\"content\":\"{}\",\"version\":1}")
                .get("recordId").getAsString();
        assertEquals(1, data("fm/calendar/list", "{\"year\":2024,\"month\":5,\"offset\":0,\"count\":180}").getAsJsonArray("calendarList").size());
        assertEquals(0, data("fm/calendar/list", "{\"year\":2024,\"month\":6,\"offset\":0,\"count\":180}").getAsJsonArray("calendarList").size());
        data("cpc/importCard", "{\"cardId\":4711,\"title\":\"Quiz\"}");
        assertEquals(1, data("cpc/cardBag/list", null).getAsJsonArray("cardBagList").size());

        ticket = other;
        assertEquals(0, call("fm/recordList", null).getAsJsonArray("data").size());
        assertEquals(0, data("fm/calendar/list", "{\"year\":2024,\"month\":5,\"offset\":0,\"count\":180}").getAsJsonArray("calendarList").size());
        assertNotEquals(0, call("fm/calendar/deleteRecord", "{\"recordId\":" + recordId + "}").get("code").getAsInt());
        assertEquals(0, data("cpc/cardBag/list", null).getAsJsonArray("cardBagList").size());
    }

    @Test
    public void orderIsRecordedButNeverPaid() throws Exception {
        signIn("13800000002");
        String other = ticket;
        signIn();
        assertNotEquals(0, call("order/createOrder", "{\"payType\":\"alipay\",\"productId\":\"no_such\"}").get("code").getAsInt());
        String tradeNo = data("order/createOrder", "{\"payType\":\"alipay\",\"productId\":\"vip_month\"}").get("tradeNo").getAsString();
        assertNotEquals(3, data("order/queryOrder", "{\"tradeNo\":\"" + tradeNo + "\"}").get("status").getAsInt());
        ticket = other;
        assertNotEquals(0, call("order/queryOrder", "{\"tradeNo\":\"" + tradeNo + "\"}").get("code").getAsInt());
    }

    @Test
    public void sharedEventIsRecommendedToOtherCharactersWithItsLikes() throws Exception {
        signIn();
        String mine = data("talkmaker/ai/createOrUpdate", "{\"username\":\"Ivy\"}").get("chatId").getAsString();
        String other = data("talkmaker/ai/createOrUpdate", "{\"username\":\"Oak\"}").get("chatId").getAsString();
        data("talkmaker/ai/event/createOrUpdate", "{\"chatId\":" + mine + ",\"content\":\"Found a lost cat\",\"needRecommend\":true}");
        data("talkmaker/ai/event/createOrUpdate", "{\"chatId\":" + mine + ",\"content\":\"Private diary\",\"needRecommend\":false}");
        String list = "/talkmaker/entity/recommend/list?contentType=3&offset=0&count=20&chatId=";
        assertEquals(0, data(list + mine, null).getAsJsonArray("recommendList").size());
        JsonArray shared = data(list + other, null).getAsJsonArray("recommendList");
        assertEquals(1, shared.size());
        JsonObject item = shared.get(0).getAsJsonObject();
        assertEquals("Found a lost cat", item.getAsJsonObject("recommendEvent").get("content").getAsString());
        data("talkmaker/like/entity", "{\"action\":1,\"contentId\":" + item.get("contentId").getAsString() + ",\"contentType\":3}");
        item = data(list + other, null).getAsJsonArray("recommendList").get(0).getAsJsonObject();
        assertEquals(1, item.get("likeNum").getAsInt());
        assertTrue(item.get("hasLike").getAsBoolean());
    }
}
