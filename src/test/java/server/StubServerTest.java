package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The server stand-in over plain HTTP, the way the app's client sends requests. */
public class StubServerTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private String ticket;
    private int lastStatus;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private JsonObject call(String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/" + path));
        if (ticket != null) b.header("UserTicket", ticket);
        b = json == null ? b.GET() : b.POST(HttpRequest.BodyPublishers.ofString(json)).header("Content-Type", "application/json");
        HttpResponse<String> res = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        lastStatus = res.statusCode();
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }

    private void signIn() throws Exception {
        assertEquals(0, call("account/sendSms", "{\"areaCode\":\"86\",\"phone\":\"13800000001\"}").get("code").getAsInt());
        String code = StubServer.smsCode("13800000001");
        JsonObject wrong = call("account/register", "{\"phone\":\"13800000001\",\"smsCode\":\"x" + code + "\",\"type\":1}");
        assertNotEquals(0, wrong.get("code").getAsInt());
        JsonObject ok = call("account/register", "{\"phone\":\"13800000001\",\"smsCode\":\"" + code + "\",\"type\":1}");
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
}
